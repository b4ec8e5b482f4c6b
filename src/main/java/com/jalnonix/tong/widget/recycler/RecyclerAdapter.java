/*
 * Uses each item's layout id as its view type, so RecyclerView inflates that layout in
 * onCreateViewHolder and recycles a holder only for items with the same layout. Every root carries
 * its holder as tag and this adapter's click handlers, which read the item bind() last stored in
 * the holder and pass it to the single AdapterListener. setDataList, add and clear pair each list
 * change with the matching notify call; edits made straight to the list need their own.
 */
package com.jalnonix.tong.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose subclass names a layout per item (getItemViewType returns the layout id)
 * and makes the holder for the inflated root. The adapter keeps the list it is given, so the
 * caller's list and the adapter's rows stay the same list.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<T>> {
    private List<T> mDataList = new ArrayList<>();
    private AdapterListener<T> mListener;

    /** The layout id to inflate for this item. */
    protected abstract int getItemViewType(int position, T data);

    protected abstract ViewHolder<T> onCreateViewHolder(View root, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false: parent only supplies layout params, and RecyclerView attaches the
        // view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Set before the holder is made, so a holder that sets its own listeners on the root wins.
        root.setOnClickListener(this::onRootClick);
        root.setOnLongClickListener(this::onRootLongClick);
        ViewHolder<T> holder = onCreateViewHolder(root, viewType);
        // Any tag the holder set on the root is replaced here, because the click handlers find the
        // holder through it.
        root.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // Refreshed on every bind, so it follows setDataList when the list is replaced.
        holder.mListsize = mDataList;
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getItems() {
        return mDataList;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void add(Collection<T> dataList) {
        // A null or empty collection changes nothing and notifies nothing.
        if (dataList != null && dataList.size() > 0) {
            // Inserted positions start at the old size: 10 rows plus 3 new ones notifies positions
            // 10 to 12.
            int start = mDataList.size();
            mDataList.addAll(dataList);
            notifyItemRangeInserted(start, dataList.size());
        }
    }

    public void clear() {
        // This also empties the list the caller passed to setDataList, since it is the same list.
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<T> listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void onRootClick(View v) {
        ViewHolder<T> holder = (ViewHolder<T>) v.getTag();
        if (mListener != null) {
            // mData is the item last bound to this holder, so it matches the row on screen.
            mListener.onItemClick(holder, holder.mData);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean onRootLongClick(View v) {
        ViewHolder<T> holder = (ViewHolder<T>) v.getTag();
        if (mListener != null) {
            mListener.onItemLongClick(holder, holder.mData);
            // The long click is consumed only when a listener takes it; false lets the platform go
            // on with the touch.
            return true;
        }
        return false;
    }

    public interface AdapterListener<T> {
        void onItemClick(ViewHolder<T> holder, T data);

        void onItemLongClick(ViewHolder<T> holder, T data);
    }

    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {
        protected T mData;
        protected View mView;
        /** The adapter's whole list, so a row can tell where it stands in it. */
        protected List<T> mListsize;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        void bind(T data) {
            // Stored before onBind, so subclasses and the click handlers both see the current
            // item.
            mData = data;
            onBind(data);
        }

        protected abstract void onBind(T data);
    }
}
