// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer; not served on Maven Central): layout and cover.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Inflates getLayoutId() into itself; a cover set with setThumbImageView goes into the child with id
 * "thumb" when the layout has one, and shows while the player is not playing.
 */
public class StandardGSYVideoPlayer extends GSYVideoView {
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
        int thumbId = context.getResources().getIdentifier("thumb", "id", context.getPackageName());
        View thumb = thumbId == 0 ? null : findViewById(thumbId);
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : this;
    }

    /** The player's own layout; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageView != null) mThumbImageViewLayout.removeView(mThumbImageView);
        mThumbImageView = view;
        if (view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(mCurrentState == CURRENT_STATE_PLAYING ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mThumbImageView != null) {
            mThumbImageView.setVisibility(state == CURRENT_STATE_PLAYING ? View.GONE : View.VISIBLE);
        }
    }
}
