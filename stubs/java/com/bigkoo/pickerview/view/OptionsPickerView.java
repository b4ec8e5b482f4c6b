// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview; not served on Maven Central): linked columns in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Column 2 lists the children of the item chosen in column 1, and column 3 those of column 2's choice. */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        context = builder.context;
        listener = builder.selectListener;
        if (builder.layoutRes != 0) {
            rootView = LayoutInflater.from(context).inflate(builder.layoutRes, null, false);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View wheel = id == 0 ? null : rootView.findViewById(id);
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : new WheelView(context);
            }
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            rootView = row;
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillColumn2());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillColumn3());
        if (builder.customListener != null) builder.customListener.customLayout(rootView);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wheels[0].setItems(options1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillColumn2();
    }

    private void fillColumn2() {
        wheels[1].setItems(items2 == null ? null : child(items2, wheels[0].getCurrentItem()));
        fillColumn3();
    }

    private void fillColumn3() {
        List<List<T>> level = items3 == null ? null : child(items3, wheels[0].getCurrentItem());
        wheels[2].setItems(level == null ? null : child(level, wheels[1].getCurrentItem()));
    }

    private static <E> E child(List<E> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    /**
     * Always shows the picker in a Dialog at the bottom of the screen, whereas Android-PickerView
     * by default adds its view to the activity's decor view and uses a dialog only when told to.
     */
    public void show() {
        if (isShowing()) return;
        if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /** Reports the current choice of each shown column to the select listener. */
    public void returnData() {
        if (listener == null || items1 == null || items1.isEmpty()) return;
        int o1 = wheels[0].getCurrentItem();
        int o2 = items2 == null ? 0 : wheels[1].getCurrentItem();
        int o3 = items3 == null ? 0 : wheels[2].getCurrentItem();
        listener.onOptionsSelect(o1, o2, o3, rootView);
    }
}
