/*
 * Lists selectable coin amounts as strings for gift sending. Each row is a TextView whose tag
 * holds its own string, so one shared click listener can read the chosen amount from the clicked
 * view.
 */
package com.velsatec.live.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.live.R;

/**
 *  送礼物时选中的硬币数量
 */
public class CoinKindAdapter extends RecyclerView.Adapter<CoinKindAdapter.CoinViewHolder> {

    /**
     * There is no constructor here, so inflater, values and clickListener must be assigned before
     * the adapter is attached.
     */
    public LayoutInflater inflater;
    public String[] values;
    public View.OnClickListener clickListener;

    @Override
    public int getItemCount() {
        return values.length;
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {
        holder.bind(values[position]);
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinViewHolder(inflater.inflate(R.layout.item_live_gift_count,parent,false));
    }

    public class CoinViewHolder extends RecyclerView.ViewHolder {

        public CoinViewHolder(View itemView) {
            super(itemView);
            // The listener is read when the holder is created; assigning clickListener later
            // affects only holders created after that.
            itemView.setOnClickListener(clickListener);
        }

        public void bind(String count) {
            // The tag is reset on every bind, so a recycled row always reports the value it
            // currently shows.
            itemView.setTag(count);
            ((TextView)itemView).setText(count);
        }
    }
}
