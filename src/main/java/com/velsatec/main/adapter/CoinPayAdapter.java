/*
 * Shows payment methods for buying coins, with one method selected at a time and marked by a
 * visible view. checkedPosition starts at 0, so the first method is preselected when setItems gets
 * a non-empty list. The click listener moves the checked flag between beans and posts payload
 * rebinds that only toggle the mark. getCheckedItem returns the bean at checkedPosition. There is
 * no header, so adapter positions match list indexes.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.CoinPayBean;
import com.velsatec.main.R;

import common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @ModuleName: Main
 * @Description: 金币支付方式列表适配器
 */
public class CoinPayAdapter extends RecyclerView.Adapter<CoinPayAdapter.CoinPayViewHolder> {

    private List<CoinPayBean> items;
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    /**
     * The int default of 0 makes the first method selected from the start.
     */
    private int checkedPosition;

    public CoinPayAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                // A click on the selected method changes nothing.
                if (checkedPosition != position) {
                    // The range check keeps a stale index from throwing after the list changes.
                    if (checkedPosition >= 0 && checkedPosition < items.size()) {
                        CoinPayBean checkedBean = items.get(checkedPosition);
                        checkedBean.setChecked(false);
                        // The "payload" marker makes bind update only the checked mark.
                        notifyItemChanged(checkedPosition, "payload");
                    }
                    CoinPayBean bean = items.get(position);
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    checkedPosition = position;
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CoinPayViewHolder holder, int position, @NonNull List payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(items.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinPayViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public CoinPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CoinPayViewHolder(inflater.inflate(R.layout.item_coin_pay, parent, false));
    }

    public void setItems(List<CoinPayBean> payBeans) {
        // A null or empty list is ignored, so the methods already shown stay.
        if (payBeans != null && payBeans.size() > 0) {
            items.clear();
            // The selection is carried over by index: with checkedPosition 1 and three new
            // methods, the second is flagged. The other beans keep whatever checked flags they
            // came with.
            if (checkedPosition >= 0 && checkedPosition < payBeans.size()) {
                CoinPayBean bean = payBeans.get(checkedPosition);
                bean.setChecked(true);
            }
            items.addAll(payBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取被选中的支付方式
     *
     * @return
     */
    public CoinPayBean getCheckedItem() {
        // Returns null when there are no methods or the index falls outside the list.
        if (items != null && items.size() > 0) {
            if (checkedPosition >= 0 && checkedPosition < items.size()) {
                CoinPayBean bean = items.get(checkedPosition);
                if (bean != null) {
                    return bean;
                }
            }
        }
        return null;
    }

    public class CoinPayViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private ImageView thumbImage;
        private View checkedMark;

        public CoinPayViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            thumbImage = itemView.findViewById(R.id.thumb);
            checkedMark = itemView.findViewById(R.id.wrap);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(CoinPayBean bean, int position, Object payload) {
            // A full bind sets the tag and name and loads the thumbnail through ImageLoader; a
            // payload bind skips these.
            if (payload == null) {
                itemView.setTag(position);
                nameText.setText(bean.getName());
                ImageLoader.loadImage(context, bean.getThumb(), thumbImage);
            }
            // The mark is hidden as INVISIBLE, which keeps its space, and visibility is only set
            // when it actually changes.
            if (bean.isChecked()) {
                if (checkedMark.getVisibility() != View.VISIBLE) {
                    checkedMark.setVisibility(View.VISIBLE);
                }
            } else {
                if (checkedMark.getVisibility() == View.VISIBLE) {
                    checkedMark.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
