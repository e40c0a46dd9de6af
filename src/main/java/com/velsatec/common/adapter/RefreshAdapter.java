/*
 * Base list adapter that owns the item list, context and inflater and offers replace, append and
 * clear operations that notify the RecyclerView. Those three do nothing until
 * onAttachedToRecyclerView has stored the RecyclerView, while setItemsSilently changes the list
 * without any notification. Stable ids are on, and each item's id is its position.
 */
package com.velsatec.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import app.core.common.interfaces.OnItemClickListener;
import app.util.RateLimiter;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshAdapter<T> extends RecyclerView.Adapter {

    public List<T> items;
    public Context context;
    public LayoutInflater inflater;
    public OnItemClickListener<T> onItemClickListener;
    /**
     * Stored by onAttachedToRecyclerView; while it is null the replace, append and clear methods
     * return without changing anything.
     */
    public RecyclerView recyclerView;
    /**
     * Number of rows placed before the items; used only to shift the insert notification in
     * appendItems.
     */
    public int headerCount;
    public interface ItemClickListener<T> {
        void onItemClick(T t, int position, View v);
    }

    public ItemClickListener<T> itemCallback;

    public void setItemCallback(ItemClickListener<T> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public RefreshAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * The given list is kept as is and changed in place by the methods below; stable ids are
     * turned on here and backed by getItemId.
     */
    public RefreshAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        setHasStableIds(true);
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * A null list is ignored; otherwise the contents are copied into the existing list and every
     * row is redrawn.
     */
    public void replaceItems(List<T> list) {
        if (recyclerView == null) {
            return;
        }
        if (list == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<T> list) {
        if (recyclerView == null) {
            return;
        }
        if (items == null || list == null || list.size() <= 0) {
            return;
        }
        items.addAll(list);

        // Example: 10 items, 5 appended, headerCount 1: items.size() is now 15, so the insert
        // starts at 15 - 5 + 1 = 11 and covers 5 rows.
        this.notifyItemRangeInserted(items.size() - list.size() + headerCount, list.size());
    }

    public void clearItems() {
        if (recyclerView == null) {
            return;
        }
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Changes the list without telling the RecyclerView, so the caller must trigger a redraw
     * later.
     */
    public void setItemsSilently(List<T> items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the stable id, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setmOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Whether a click should be handled now, as decided by the shared RateLimiter interval.
     */
    public boolean isReady() {
        return RateLimiter.isIntervalPassed();
    }
}
