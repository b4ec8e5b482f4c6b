package com.zalnerio.uav.view;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**********************************************
 * 类的描述：自定义LinkMovementMethod,区分链接的点击与长按
 **********************************************/
public class LinkMovementClickMethod extends LinkMovementMethod {

    private static LinkMovementClickMethod sInstance;
    /**
     * The Handler is bound to the Looper of the thread that creates the instance, so the
     * long-click callback runs on that thread.
     */
    private final Handler handler = new Handler();
    private static final long CLICK_DELAY = 500;
    private long lastClickTime;
    private float downX, downY;
    private CallBack callBack;

    /**
     * Only DOWN and UP are handled here; MOVE, CANCEL and every other action go to the base class
     * unchanged, after a CANCEL or a MOVE past the touch slop has dropped the pending long click.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable t, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            // Touch coordinates are view-relative, so padding is removed and scroll is added to
            // get layout coordinates for the offset lookup.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = t.getSpans(off, off, ClickableSpan.class);
            if (action == MotionEvent.ACTION_UP) {
                // Cancelling the pending long click first keeps a quick tap from also reporting
                // one.
                handler.removeCallbacks(longClickRunnable);
                // A link fires only if UP comes within CLICK_DELAY of DOWN. DOWN at 1000 ms and UP
                // at 1300 ms gives 300 < 500, so onClick runs; UP at 1600 ms gives no click.
                if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                    if (link.length != 0) {
                        link[0].onClick(widget);
                    }
                }
                // UP is always consumed, so the base class never fires a link on its own.
                return true;
            } else if (action == MotionEvent.ACTION_DOWN) {
                lastClickTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                // long click
                handler.postDelayed(longClickRunnable, CLICK_DELAY);
                if (link.length != 0) {
                    Selection.setSelection(t,
                            t.getSpanStart(link[0]),
                            t.getSpanEnd(link[0]));
                    return true;
                } else {
                    Selection.removeSelection(t);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL || (action == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(widget.getContext()).getScaledTouchSlop())) {
            // A scroll ends in CANCEL or moves away: it is no long click.
            handler.removeCallbacks(longClickRunnable);
        }
        return super.onTouchEvent(widget, t, event);
    }

    /**
     * 获取单例
     */
    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    public void setOnLongClick(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This runs 500 ms after DOWN unless an UP, a CANCEL or a MOVE past the touch slop has removed
     * it first.
     */
    private final Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (callBack != null) callBack.onLongClick();
        }
    };

    public interface CallBack {
        void onLongClick();
    }

}
