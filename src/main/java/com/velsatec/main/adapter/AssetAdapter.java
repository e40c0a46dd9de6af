/*
 * Shows backpack entries in a RecyclerView, each row as an icon plus a count. Rows come straight
 * from the list handed to the constructor, which is kept by reference, so later changes to that
 * list show up only after a notify call. All drawing is done in the payload overload of
 * onBindViewHolder, and the two-argument overload is left empty.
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

import com.velsatec.main.R;
import com.velsatec.main.bean.AssetBean;

import common.image.ImageLoader;

import java.util.List;

/**
 * @ModuleName: Main
 */
public class AssetAdapter extends RecyclerView.Adapter {

    private List<AssetBean.BackpackBean> backpacks;
    private Context context;

    public AssetAdapter(Context context, List<AssetBean.BackpackBean> backpackBeans) {
        this.context = context;
        this.backpacks = backpackBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return backpacks == null ? 0 : backpacks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

    }

    /**
     * RecyclerView calls this overload on every bind, passing an empty payload list when none was
     * posted, so this is where binding must live; the payload contents are ignored and each bind
     * redraws the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull List payload) {
        AssetViewHolder vh = (AssetViewHolder) holder;
        vh.bind(backpacks.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AssetViewHolder(LayoutInflater.from(context).inflate(R.layout.item_asset, viewGroup, false));
    }

    public class AssetViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView numsText;

        public AssetViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_iv);
            numsText = itemView.findViewById(R.id.nums_tv);
        }

        public void bind(AssetBean.BackpackBean bean, int position) {
            // The tag holds the row position for any code that reads it back from the view.
            itemView.setTag(position);
            // The count gets an "x" prefix, so a bean with 3 shows "x3".
            numsText.setText("x" + bean.getNums());
            // The small gift icon is loaded into the row's image through ImageLoader using this
            // adapter's context.
            ImageLoader.loadImage(context, bean.getGifticon_mini(), icon);
        }
    }
}
