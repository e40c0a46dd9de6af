/*
 * Lists count options from the counts array as plain text rows and reports the tapped one, with
 * its index, to a listener.
 */
package com.velsatec.live.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.live.R;

import app.core.common.interfaces.OnItemClickListener;

public class LiveGiftCountAdapter extends RecyclerView.Adapter<LiveGiftCountAdapter.CountViewHolder> {

    public String[] counts;
    public LayoutInflater inflater;
    /**
     * Each view holder reads this field in its constructor, so setOnItemClickListener has to be
     * called before rows are created; holders made earlier keep the older value.
     */
    public View.OnClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return counts.length;
    }

    @NonNull
    @Override
    public CountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountViewHolder(inflater.inflate(R.layout.item_live_gift_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountViewHolder holder, int position) {
        holder.bind(counts[position]);
    }

    public class CountViewHolder extends RecyclerView.ViewHolder {
        public CountViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(String number) {
            itemView.setTag(number);
            ((TextView) itemView).setText(number);
        }
    }


    public void setOnItemClickListener(final OnItemClickListener<String> listener) {
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the bound string, and its index is found by equality in counts:
                // tapping "10" in {"1","10","66"} reports index 1. With duplicate strings, the
                // first match's index is reported.
                listener.onItemClick((String) v.getTag(), java.util.Arrays.asList(counts).indexOf(v.getTag()));
            }
        };
    }

}
