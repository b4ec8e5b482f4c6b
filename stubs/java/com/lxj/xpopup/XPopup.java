// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup; the library is not served on Maven Central).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    /** Collects the popup options and hands them to the popup given to asCustom. */
    public static class Builder {
        private final Context context;
        private boolean shadowBg = true;
        private boolean clickThrough = false;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** The anchor only places attached popups; center and bottom popups do not use it. */
        public Builder atView(View view) {
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            shadowBg = hasShadowBg;
            return this;
        }

        /** The stand-in always shows the popup in its own dialog window, so this has no effect. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(shadowBg, clickThrough, dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
