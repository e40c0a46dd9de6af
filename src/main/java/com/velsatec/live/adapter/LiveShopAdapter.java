/*
 * Shows goods in a list built on RefreshAdapter, with each row giving a thumbnail, name, price and
 * a struck-through original price. Only the buy button is clickable. Its shared listener reads the
 * position stored as the button's tag and passes the goods, that position and the button view to
 * the base's itemCallback.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.live.R;

import common.image.ImageLoader;

public class LiveShopAdapter extends RefreshAdapter<GoodsBean> {


    public LiveShopAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopViewHolder vh = (ShopViewHolder) holder;
        vh.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopViewHolder(inflater.inflate(R.layout.item_live_shop, parent, false));
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView descView;
        public TextView priceView;
        public TextView originPriceView;
        public View buyButton;

        public ShopViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            descView = itemView.findViewById(R.id.des);
            priceView = itemView.findViewById(R.id.price);
            originPriceView = itemView.findViewById(R.id.price_origin);
            buyButton = itemView.findViewById(R.id.btn_buy);
            // Taps elsewhere on the row are not handled.
            buyButton.setOnClickListener(itemClickListenerForBuy);
        }

        public void bind(GoodsBean bean, int position) {
            // The position from the latest bind, so a recycled row reports its current goods.
            buyButton.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            priceView.setText(bean.getHaveUnitPrice());
            originPriceView.setText(bean.getHaveUnitmOriginPrice());
            // OR adds the strike-through without clearing other paint flags, and repeating it on
            // every rebind leaves the flags unchanged.
            originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            descView.setText(bean.getName());
        }

    }

    public View.OnClickListener itemClickListenerForBuy = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casting to Integer lets a missing tag come out as null and be skipped instead of
            // failing on unboxing.
            Integer position = (Integer) v.getTag();
            if (position != null && itemCallback != null) {
                itemCallback.onItemClick(items.get(position), position, v);
            }
        }
    };
}
