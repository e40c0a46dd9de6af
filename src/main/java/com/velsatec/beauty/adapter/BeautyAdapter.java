/*
 * Shows one text row per item, labelled from a string array by position, with the checked row
 * yellow and the rest white. Each row's view carries its position as a tag and uses this adapter
 * as its click listener. A click moves checked, redraws the old and new rows, and hands the item
 * to the subclass's onChosen.
 */
package com.velsatec.beauty.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.beauty.R;

import java.util.List;

/**
 * A strip of named beauty items, the chosen one highlighted; a tap chooses one.
 */
public abstract class BeautyAdapter<T> extends RecyclerView.Adapter<BeautyAdapter.Vh> implements View.OnClickListener {
    public final LayoutInflater inflater;
    public final String[] names;
    public final List<T> items;
    /**
     * Position of the highlighted row. It starts at 0, so the first item shows as chosen before
     * any tap.
     */
    public int checked;

    public BeautyAdapter(Context context, int namesRes, List<T> items) {
        inflater = LayoutInflater.from(context);
        names = context.getResources().getStringArray(namesRes);
        this.items = items;
    }

    public abstract void onChosen(T item, int position);

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        Vh vh = new Vh(inflater.inflate(R.layout.item_beauty, parent, false));
        vh.itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        ((TextView) vh.itemView).setText(names[position]);
        ((TextView) vh.itemView).setTextColor(position == checked ? Color.YELLOW : Color.WHITE);
        vh.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // The old row is redrawn so it turns white again. Tapping the chosen row redraws it twice
        // and calls onChosen again.
        notifyItemChanged(checked);
        checked = position;
        notifyItemChanged(position);
        onChosen(items.get(position), position);
    }

    public static class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
        }
    }
}
