/*
 * Builds the panel in code: a bar where the title takes the width between cancel and confirm, then
 * a row of wheelCount PickerView2 wheels that share the width equally. The pickers use the
 * package-private fields directly to fill the wheels and attach their own click handlers, and they
 * call toBottom to place the panel in a dialog.
 */
package com.jalnonix.tong.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The body the pickers share: a bar with 取消, the title and 确定 over a row of wheels. */
class WheelPanel extends LinearLayout {
    final TextView cancel;
    final TextView confirm;
    final PickerView2[] wheels;

    WheelPanel(Context context, String title, int wheelCount) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 14 dp in pixels, used on every side of each of the three bar texts.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancel = text(context, "取消", Color.parseColor("#999999"), pad);
        TextView titleView = text(context, title == null ? "" : title, Color.parseColor("#333333"), pad);
        titleView.setGravity(Gravity.CENTER);
        confirm = text(context, "确定", Color.parseColor("#1890FF"), pad);
        bar.addView(cancel);
        // Width 0 with weight 1: the title takes all the width the two buttons leave, centred
        // within it.
        bar.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        wheels = new PickerView2[wheelCount];
        for (int i = 0; i < wheelCount; i++) {
            wheels[i] = new PickerView2(context);
            // No looping, so a range wheel such as the month stops at its first and last entries.
            wheels[i].setCanScrollLoop(false);
            row.addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // A plain number here is in scaled pixels (sp).
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Lays the panel over the bottom of a dialog's window. */
    static void toBottom(Dialog dialog, View panel) {
        // Must run before setContentView, which follows, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width and only as tall as the panel, pinned to the bottom by the gravity
            // above.
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }
}
