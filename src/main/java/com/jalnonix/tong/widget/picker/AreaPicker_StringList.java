/*
 * Everything happens in the constructor: it fills a one-wheel WheelPanel with the titles in list
 * order and shows it in a focusable PopupWindow, so a wheel index is also a list index. The object
 * keeps no state; the popup and the button listeners hold the list and the callback.
 */
package com.jalnonix.tong.widget.picker;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Opens at once at the bottom of the anchor's window: a wheel of the entries' "title" values.
 * 确定 hands the chosen entry (the whole map, e.g. with its "id") to the CallBack; 取消 closes.
 */
public class AreaPicker_StringList {

    public interface CallBack {
        void select(Map<String, String> selected);
    }

    public AreaPicker_StringList(View anchor, List<Map<String, String>> list, String title, CallBack callBack) {
        WheelPanel panel = new WheelPanel(anchor.getContext(), title, 1);
        List<String> titles = new ArrayList<>();
        for (Map<String, String> map : list) {
            titles.add(map.get("title"));
        }
        panel.wheels[0].setDataList(titles);

        PopupWindow popup = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // ColorDrawable(0) is fully transparent, so only the panel's own white background shows.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        panel.cancel.setOnClickListener(v -> popup.dismiss());
        panel.confirm.setOnClickListener(v -> {
            popup.dismiss();
            // An empty list gives an empty wheel, and confirm then only closes.
            if (!list.isEmpty()) {
                callBack.select(list.get(panel.wheels[0].getSelected()));
            }
        });
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
