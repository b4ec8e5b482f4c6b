// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview; not served on Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout, to find its buttons and set their listeners. */
    void customLayout(View v);
}
