// Stand-in for Android-PickerView's WheelView (com.contrarywind.view; not served on Maven Central): a one-column picker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Built on NumberPicker here, whereas Android-PickerView's WheelView is a View that draws its own
 * wheel.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
    }

    /** Shows these items (by their text) and selects the first; an empty or null list shows one blank row. */
    public void setItems(List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) labels[i] = String.valueOf(items.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
