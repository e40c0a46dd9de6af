/*
 * Shows the prizes won on the turntable as rows with a thumbnail and a "name x count" caption. The
 * adapter keeps the list reference passed to its constructor, so later changes the caller makes to
 * that list show once the adapter is notified. Binding happens in the payload overload and is
 * skipped when a payload is present.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.live.R;
import com.velsatec.live.bean.TurntableGiftBean;

import common.image.ImageLoader;

import java.util.List;

public class LuckPanWinAdapter extends RecyclerView.Adapter<LuckPanWinAdapter.WinViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public List<TurntableGiftBean> items;

    /**
     * items must not be null, since getItemCount calls size on it.
     */
    public LuckPanWinAdapter(Context context, List<TurntableGiftBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empty; RecyclerView routes binding through the payload overload.
     */
    @Override
    public void onBindViewHolder(@NonNull WinViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull WinViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(items.get(position), position, payload);
    }

    @NonNull
    @Override
    public WinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WinViewHolder(inflater.inflate(R.layout.item_luck_pan_win, parent, false));
    }

    public class WinViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;

        public WinViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            textView = (TextView) itemView.findViewById(R.id.text);
        }

        public void bind(TurntableGiftBean bean, int position, Object payload) {
            if (payload == null) {
                ImageLoader.loadImage(context, bean.getThumb(), imageView);
                // A gift named "Rose" with nums 2 reads "Rosex2", with no spaces.
                textView.setText(bean.getName() + "x" + bean.getNums());
            }
        }
    }
}
