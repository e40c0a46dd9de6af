/*
 * Binds goods rows showing a thumbnail, name, price and struck-through original price, with a buy
 * button on each row. Each bind stores the bean in the buy button's tag, and one click listener
 * shared by all holders reads it back and passes it to the inherited onItemClickListener, always
 * with position 0.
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

public class LiveGoodsAdapter extends RefreshAdapter<GoodsBean> {

    /**
     * Created once per adapter and attached to every holder's buy button, so it finds its row only
     * through the tag set in bind.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            // A null tag means the holder has not been bound yet; with no listener set the click
            // does nothing.
            if (obj != null && onItemClickListener != null) {
                onItemClickListener.onItemClick((GoodsBean) obj, 0);
            }
        }
    };

    public LiveGoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_live_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsBean bean = items.get(position);
        GoodsViewHolder vh = (GoodsViewHolder) holder;
        vh.bind(bean);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView titleView;
        public TextView priceView;
        public TextView originPriceView;
        public View buyButton;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
            originPriceView = itemView.findViewById(R.id.price_origin);
            buyButton = itemView.findViewById(R.id.btn_buy);
            buyButton.setOnClickListener(clickListener);
        }

        public void bind(GoodsBean bean) {
            buyButton.setTag(bean);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            priceView.setText(bean.getHaveUnitPrice());
            originPriceView.setText(bean.getHaveUnitmOriginPrice());
            // OR-ing the flag keeps the view's other paint flags, and repeating it on a recycled
            // holder changes nothing.
            originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            titleView.setText(bean.getName());
        }
    }
}
