// Stand-in for XPopup's BasePopupView (com.lxj.xpopup; not served on Maven Central): shows the popup in an Android Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows the popup in a plain Android Dialog that is built anew at each show(). Unlike XPopup,
 * which animates its popups in and out, this plays no animation, so dismiss() closes at once.
 */
public abstract class BasePopupView extends FrameLayout {
    private boolean shadowBg = true;
    private boolean clickThrough = false;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private Dialog dialog;
    /** Runs work on the main thread for subclasses. */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into the popup the first time it is shown. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    int windowGravity() {
        return Gravity.CENTER;
    }

    int windowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Called by XPopup.Builder.asCustom. */
    public void setOptions(boolean shadowBg, boolean clickThrough, boolean dismissOnBackPressed,
                           boolean dismissOnTouchOutside) {
        this.shadowBg = shadowBg;
        this.clickThrough = clickThrough;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCancelable(dismissOnBackPressed);
        d.setCanceledOnTouchOutside(dismissOnTouchOutside);
        // Back press and outside touch go through dismiss() too, so overrides of it run.
        d.setOnCancelListener(di -> dismiss());
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(windowGravity());
            window.setLayout(windowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!shadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (clickThrough) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        dialog = d;
        d.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) d.dismiss();
    }

    /** Called by screens when they are destroyed: closes the popup if it is still shown. */
    public void onDestroy() {
        dismiss();
    }
}
