package com.jalnonix.tong.widget.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterTest {

    @Test
    public void aTapOnARowReachesTheListenerWithItsItemAndAddsGrowTheCallersList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        List<String> events = new ArrayList<>();
        RecyclerAdapter<String> adapter = new RecyclerAdapter<String>() {
            @Override
            protected int getItemViewType(int position, String data) {
                return R.layout.layout_no_more;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ViewHolder<String>(root) {
                    @Override
                    protected void onBind(String data) {
                    }
                };
            }
        };
        adapter.setListener(new RecyclerAdapter.AdapterListener<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                events.add("click " + data + "@" + holder.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                events.add("long " + data);
            }
        });
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setDataList(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        rv.getChildAt(1).performClick();
        rv.getChildAt(0).performLongClick();
        assertEquals(Arrays.asList("click b@1", "long a"), events);

        // The adapter keeps the given list, so paging with add() grows the caller's list too.
        adapter.add(Collections.singletonList("c"));
        assertEquals(3, list.size());
    }
}
