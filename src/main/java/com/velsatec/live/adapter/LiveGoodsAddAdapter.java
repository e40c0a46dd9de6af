/*
 * Lists goods with an add button whose checked state mirrors each bean's issale flag, and lets the
 * user toggle that flag on the server. The button tag holds the row position; a click reads the
 * bean at that position and calls updateSaleState, which sends the flipped status through
 * GoodsApi.setSale. On success the bean is updated and the row is refreshed with a payload, so
 * bind redraws only the button and leaves image and text as they are.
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
import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.live.R;

import app.http.HttpCallback;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import common.image.ImageLoader;

import app.core.live.http.GoodsApi;

import java.util.List;

public class LiveGoodsAddAdapter extends RefreshAdapter<GoodsBean> {

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            // The tag is the int set in bind, not the bean, so the bean is looked up in items.
            int position = (int) obj;
            GoodsBean bean = items.get(position);
            updateSaleState(v, bean, position);
        }
    };
    public String addText = ResourceUtils.getString(R.string.add);
    public String addedText = ResourceUtils.getString(R.string.added);

    public LiveGoodsAddAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddGoodsViewHolder(inflater.inflate(R.layout.item_live_goods_add, parent, false));
    }

    /**
     * All binding is done by the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = null;
        // Only the first payload is used; any non-null payload means a button-only refresh.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        GoodsBean bean = items.get(position);
        AddGoodsViewHolder vh = (AddGoodsViewHolder) holder;
        vh.bind(bean, position, payload);
    }

    public class AddGoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView titleView;
        public TextView priceView;
        public TextView originPriceView;
        public MyRadioButton addButton;

        public AddGoodsViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
            originPriceView = itemView.findViewById(R.id.price_origin);
            addButton = itemView.findViewById(R.id.btn_add);
            addButton.setOnClickListener(itemClickListener);
        }

        public void bind(GoodsBean bean, int position, Object payload) {
            // A null payload means a full bind, which also sets the position tag; a payload bind
            // keeps the tag from the last full bind.
            if (payload == null) {
                addButton.setTag(position);
                ImageLoader.loadImage(context, bean.getThumb(), thumbView);
                priceView.setText(bean.getHaveUnitPrice());
                originPriceView.setText(bean.getHaveUnitmOriginPrice());
                originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                titleView.setText(bean.getName());
            }
            // Any value other than 1 shows the row as not added.
            if (bean.getIssale() == 1) {
                addButton.setText(addedText);
                addButton.setCheckedState(true);
            } else {
                addButton.setText(addText);
                addButton.setCheckedState(false);
            }
        }
    }

    public final void updateSaleState(final View v, final GoodsBean bean, final int position) {
        // Disabling the button blocks repeat taps while the request is pending; onFinish enables
        // it again.
        v.setEnabled(false);
        // Flips the flag: issale 1 sends 0, and any other value, such as 0, sends 1.
        final int status = bean.getIssale() == 1 ? 0 : 1;
        GoodsApi.setSale(bean.getId(), status, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server message is shown for any code, but the bean changes only when code is
                // 0.
                ToastUtils.showToast(msg);
                if (code == 0) {
                    bean.setIssale(status);
                    // The payload only has to be non-null to make bind skip the full redraw.
                    notifyItemChanged(position, "payload");//带payload刷新时只更新按钮状态
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the button works again either way.
                v.setEnabled(true);
            }
        });
    }
}
