/*
 * Lists goods as cards with a thumbnail, name, current price, a struck-through original price, and
 * a status label for two special status codes. bind stores the GoodsBean as the card's tag. One
 * click listener shared by all cards passes that bean to onItemClickListener.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import common.image.ImageLoader;
import app.util.ResourceUtils;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.main.R;

/**
 * 商品列表
 */

public class ShopAdapter extends RefreshAdapter<GoodsBean> {

    public View.OnClickListener mClickListener;

    public ShopAdapter(Context context) {
        super(context);
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && onItemClickListener != null) {
                    // The position is always passed as 0, so receivers must work from the bean.
                    onItemClickListener.onItemClick((GoodsBean) tag, 0);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        ((GoodsViewHolder) vh).bind(items.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_shop, parent, false));
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView descView;
        public TextView priceView;
        public TextView pricOriginView;
        public TextView statusView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            descView = itemView.findViewById(R.id.des);
            priceView = itemView.findViewById(R.id.price);
            pricOriginView = itemView.findViewById(R.id.price_origin);
            statusView = itemView.findViewById(R.id.tv_status);
            // The flag is ORed into the existing paint flags so the others are kept. It is set
            // once per holder and stays set through recycling, so bind does not need to repeat it.
            pricOriginView.setPaintFlags(pricOriginView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(mClickListener);
        }

        public void bind(GoodsBean bean) {
            itemView.setTag(bean);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            priceView.setText(bean.getHaveUnitPrice());
            pricOriginView.setText(bean.getHaveUnitmOriginPrice());
            descView.setText(bean.getName());
            // Status -2 and -1 each show their own tip text; any other value hides the label.
            // INVISIBLE keeps its space in the layout. Every branch sets visibility, so a recycled
            // card never keeps the label of its previous item.
            int status = bean.getStatus();
            if (status == -2) {
                statusView.setText(ResourceUtils.getString(R.string.goods_tip_37));
                statusView.setVisibility(View.VISIBLE);
            } else if (status == -1) {
                statusView.setText(ResourceUtils.getString(R.string.goods_tip_38));
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.INVISIBLE);
            }
        }
    }


}
