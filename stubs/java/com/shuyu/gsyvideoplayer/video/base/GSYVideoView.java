// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer; not served on Maven Central): player state without decoding.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Keeps what a player knows (source, state, position, looping) but decodes nothing: while playing, the
 * position advances with the clock.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected long mSeekOnStart;
    protected GSYSampleCallBack mVideoAllCallBack;

    /** Position (ms) reached before the current stretch of playing. */
    private long playedMs;
    /** Clock time at which the current stretch of playing began. */
    private long playingSince;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        release();
        return true;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** Where (ms) the next startPlayLogic begins. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        playedMs = Math.max(0, mSeekOnStart);
        mSeekOnStart = 0;
        playingSince = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        playedMs = getCurrentPositionWhenPlaying();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Goes on from the paused position (seek tells the library to seek back there first; here it always does). */
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        playingSince = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        GSYVideoManager.instance().clearCurrentPlayer(this);
        playedMs = 0;
        if (mCurrentState != CURRENT_STATE_NORMAL) setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) return playedMs + SystemClock.uptimeMillis() - playingSince;
        return mCurrentState == CURRENT_STATE_PAUSE ? playedMs : 0;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }
}
