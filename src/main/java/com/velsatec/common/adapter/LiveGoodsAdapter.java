/*
 * Shows products in a list built on RefreshAdapter, each row with a thumbnail, name, price with
 * unit and a struck-through original price. The buy button of each row carries its GoodsBean as
 * its tag, so clickListener can tell which product was chosen.
 */
package com.velsatec.common.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.R;
import com.velsatec.common.bean.GoodsBean;

import common.image.ImageLoader;

public class LiveGoodsAdapter extends RefreshAdapter<GoodsBean> {

    /**
     * Read when each GoodsViewHolder is created, so it must be assigned before rows are created or
     * their buy buttons get no listener.
     */
    public View.OnClickListener clickListener;

    /**
     * Protected, so it is only built from this package or a subclass.
     */
    protected LiveGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Casts to GoodsViewHolder, the only holder type this adapter creates.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GoodsViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_live_goods, parent, false));
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView titleText;
        public TextView priceText;
        public TextView originPriceText;
        public View buyButton;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            titleText = itemView.findViewById(R.id.title);
            priceText = itemView.findViewById(R.id.price);
            originPriceText = itemView.findViewById(R.id.price_origin);
            buyButton = itemView.findViewById(R.id.btn_buy);
            buyButton.setOnClickListener(clickListener);
        }

        public void bind(GoodsBean goodsBean) {
            // The bound bean is stored on the button so its click listener can read the product.
            buyButton.setTag(goodsBean);
            ImageLoader.loadImage(context, goodsBean.getThumb(), thumbView);
            priceText.setText(goodsBean.getHaveUnitPrice());
            originPriceText.setText(goodsBean.getHaveUnitmOriginPrice());
            // Adds strike-through to the paint's existing flags; this runs on every bind.
            originPriceText.setPaintFlags(originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            titleText.setText(goodsBean.getName());
        }
    }
}
