/*
 * Binds a list of guard-right beans to rows that show an icon, a title and a description. Each
 * bean's checked flag chooses between its two icon URLs, which the shared ImageLoader loads with
 * the adapter's context.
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
import com.velsatec.live.bean.GuardRightBean;

import common.image.ImageLoader;

import java.util.List;

/**
 * 守护权益的适配器
 */

public class GuardRightAdapter extends RecyclerView.Adapter<GuardRightAdapter.RightViewHolder> {

    public LayoutInflater inflater;
    public List<GuardRightBean> rights;
    public Context context;

    /**
     * Keeps the caller's list itself rather than a copy. Changes to that list appear after the
     * adapter is notified.
     */
    public GuardRightAdapter(Context context,List<GuardRightBean> rights) {
        this.context = context;
        this.rights = rights;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView can attach the row itself while
        // the parent's layout params still apply.
        return new RightViewHolder(inflater.inflate(R.layout.guard_right,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewHolder holder, int position) {
        holder.bind(rights.get(position));
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    /**
     * Looks up the three child views once for each row, so later binds only set their content.
     */
    public class RightViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public TextView desView;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            desView = itemView.findViewById(R.id.des);
        }

        /**
         * A checked bean loads getIcon1 and an unchecked bean loads getIcon0. Each bind sets the
         * icon again, so a recycled row never keeps the previous bean's image.
         */
        public void bind(GuardRightBean guardRightBean) {
            titleView.setText(guardRightBean.getTitle());
            desView.setText(guardRightBean.getDes());
            if (guardRightBean.isChecked()) {
                ImageLoader.loadImage(context,guardRightBean.getIcon1(),iconView);
            } else {
                ImageLoader.loadImage(context,guardRightBean.getIcon0(),iconView);
            }
        }
    }

}
