/*
 * Adapter for a ListView of cities. The constructor scans the list once and records the first
 * index of each pinyin initial. getView shows the letter header only on those rows and the divider
 * on all the others, and the side bar jumps to a letter through getCurrentLetterPosition. The map
 * is built only in the constructor, so the list passed in must not be changed or re-sorted
 * afterwards, or headers and jumps land on the wrong rows.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalnerio.uav.databinding.AdapterSideBarBinding;
import com.zalnerio.uav.home.bean.CityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The city list beside the A–Z side bar: the cities come sorted by pinyin initial, the first city
 * of each initial shows the letter above it, and a tap reports the row to the caller.
 */
public class SideBarAdapter extends BaseAdapter {
    private final Context context;
    private final List<CityBean> mDatas;
    private final int mItemLayoutId;
    private final CallBack callBack;
    /** Each initial's first row. */
    private final Map<String, Integer> firstOfLetter = new HashMap<>();

    public SideBarAdapter(Context context, List<CityBean> mDatas, int itemLayoutId, CallBack callBack) {
        this.context = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
        this.callBack = callBack;
        for (int i = 0; i < mDatas.size(); i++) {
            String letter = mDatas.get(i).getPinyinInitial();
            // Skips null initials and keeps only the first occurrence: for initials a, a, b the
            // map holds a→0 and b→2.
            if (letter != null && !firstOfLetter.containsKey(letter)) {
                firstOfLetter.put(letter, i);
            }
        }
    }

    /** The first row of the letter, or -1 when no city has it. */
    public int getCurrentLetterPosition(String letter) {
        // Letters are matched exactly as stored, so the case the side bar passes in must match
        // what getPinyinInitial returns.
        Integer position = firstOfLetter.get(letter);
        return position == null ? -1 : position;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterSideBarBinding binding;
        // A recycled row keeps its binding as the tag, so inflating and binding happen once per
        // row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(mItemLayoutId, parent, false);
            binding = AdapterSideBarBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (AdapterSideBarBinding) convertView.getTag();
        }
        CityBean bean = mDatas.get(position);
        // A row heads its group exactly when the map holds its index; a null initial looks up -1,
        // never matches, and so never reaches toUpperCase.
        boolean first = getCurrentLetterPosition(bean.getPinyinInitial()) == position;
        binding.txtLetterCategory.setVisibility(first ? View.VISIBLE : View.GONE);
        binding.txtLetterCategory.setText(first ? bean.getPinyinInitial().toUpperCase() : "");
        // The divider separates cities of one letter; a letter header separates the groups.
        binding.line.setVisibility(first ? View.GONE : View.VISIBLE);
        binding.txtName.setText(bean.getCity_name());
        // The listener is set again on every bind with the current position, so a recycled view
        // reports its new row, not the row it was first made for.
        binding.getRoot().setOnClickListener(v -> callBack.anniu(position));
        return convertView;
    }

    public interface CallBack {
        void anniu(int pos);
    }
}
