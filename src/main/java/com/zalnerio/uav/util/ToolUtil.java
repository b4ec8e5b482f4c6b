/*
 * Shared screen helpers kept as static methods and one shared tap clock. isPermissions checks the
 * given permissions and shows a non-cancelable dialog only when one is missing; its buttons report
 * back through CallBack. setImg resolves the address through StringUtil.getImgPath before Glide
 * loads it, and jiaolianName reads the signed-in user from AccountInfo. QMUITouchableSpan lets a
 * caller flip a pressed flag that the span's next redraw picks up.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.bean.UserInfoBean;

/** Helpers the screens share: tips, double-tap guard, permission notice, pictures and link spans. */
public class ToolUtil {
    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 500;
    /**
     * Time of the last accepted tap, shared by every caller, so a tap on one button also blocks a
     * quick tap on another.
     */
    private static long lastClickTime;

    /** The permission notice PictureSelector shows while it asks for its permissions. */
    public static OnPermissionDescriptionListener getPermissionDescriptionListener = new OnPermissionDescriptionListener() {
    };

    /** A short toast; callers also tip from their worker threads (LearnFragment.practice), so those go to the main thread. */
    public static void showTip(Context context, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posts itself to the main looper, where the second call passes the check and shows
            // the toast; a new Handler per call is enough because it only posts.
            new Handler(Looper.getMainLooper()).post(() -> showTip(context, msg));
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when this tap follows the previous one within FAST_CLICK_MS, so the caller drops it.
     * Wall-clock time is used, so taps keep their real spacing.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Only accepted taps move the clock: taps at 0, 300 and 600 ms give false, true, false,
        // because 600 - 0 reaches 500 again.
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /**
     * Asks before the system permission request. When every permission is held already the caller
     * goes on at once (onClick1). Otherwise a notice says what the permissions are for (type 1:
     * camera and storage for photos, 2: camera for scanning, 4: location for the city, 5:
     * notifications); "同意" goes on to the request (onClick1), "拒绝" gives it up (onClick2).
     */
    public static void isPermissions(Context context, int type, CallBack callBack, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Stops at the first missing permission; with no permissions passed the loop does
            // nothing and the caller goes on at once.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // The empty string, unlike the button text, lets the caller tell that no dialog was
            // shown.
            callBack.onClick1("");
            return;
        }
        // The dialog cannot be cancelled, so back or a tap outside cannot close it without one of
        // the two callbacks; its text comes from permissionReason.
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_permission_alert)
                .setMessage(permissionReason(type))
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callBack.onClick1("同意"))
                .setNegativeButton("拒绝", (dialog, which) -> callBack.onClick2("拒绝"))
                .show();
    }

    private static String permissionReason(int type) {
        // Type 3 has no text of its own and falls to the default, as does any other unknown type.
        switch (type) {
            case 1:
                return "需要相机和存储权限，用于拍摄和选择头像图片";
            case 2:
                return "需要相机权限，用于扫描二维码";
            case 4:
                return "需要位置权限，用于获取您所在的城市";
            case 5:
                return "需要通知权限，用于接收消息提醒";
            default:
                return "使用该功能需要授予相关权限";
        }
    }

    /** Loads a picture (a full URL or a stored key); type 1 is a head picture, with the default head on failure. */
    public static void setImg(Context context, ImageView imageView, String url, int type) {
        // Only type 1 has the head placeholder and error picture; any other type shows nothing
        // while loading or after a failure.
        if (type == 1) {
            Glide.with(context).load(StringUtil.getImgPath(url))
                    .placeholder(R.mipmap.icon_touxiang).error(R.mipmap.icon_touxiang).into(imageView);
        } else {
            Glide.with(context).load(StringUtil.getImgPath(url)).into(imageView);
        }
    }

    /** The name of the signed-in user (a coach on the coach screens), or "" before the user is known. */
    public static String jiaolianName() {
        UserInfoBean info = AccountInfo.getUserInfoBean();
        // The info or its user can be missing before sign-in is done, and both cases give ""; a
        // null username also gives "" through getText.
        if (info == null || info.getUser() == null) {
            return "";
        }
        return StringUtil.getText(info.getUser().getUsername());
    }

    /** Keeps the text at its set size whatever the system font scale is, so the fixed video overlays keep their layout. */
    public static void textSize(TextView textView) {
        // getTextSize gives pixels, so dividing by density gives dp: 42 px at density 3 is 14 dp,
        // set back in dp so that font scale no longer applies. The size kept is the one already
        // shown, including any scaling applied before this call.
        float dp = textView.getTextSize() / textView.getResources().getDisplayMetrics().density;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public interface CallBack {
        void onClick1(String s);

        void onClick2(String s);
    }

    /** A link span with its own text and background colours, normal and pressed, and no underline. */
    public abstract static class QMUITouchableSpan extends ClickableSpan {
        private final int normalTextColor;
        private final int pressedTextColor;
        private final int normalBgColor;
        private final int pressedBgColor;
        /**
         * Read on each updateDrawState; after setPressed the text must be redrawn before the new
         * colours show.
         */
        private boolean pressed;

        public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
            this.normalTextColor = normalTextColor;
            this.pressedTextColor = pressedTextColor;
            this.normalBgColor = normalBgColor;
            this.pressedBgColor = pressedBgColor;
        }

        public abstract void onSpanClick(View widget);

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        @Override
        public void onClick(@NonNull View widget) {
            onSpanClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(pressed ? pressedTextColor : normalTextColor);
            // bgColor on the TextPaint paints behind the span's text; a colour of 0 draws no
            // background.
            ds.bgColor = pressed ? pressedBgColor : normalBgColor;
            ds.setUnderlineText(false);
        }
    }
}
