/*
 * Shows a list of UserItemBean sections, each a title above a four-column grid of its ListBean
 * entries. MeViewHolder.bind gives each section's grid a new SubItemAdapter over bean.getList().
 * Each grid cell carries its ListBean as the view tag, and a tap is forwarded to the outer
 * adapter's onItemClickListener, so one listener serves every nested grid. A null list at either
 * level counts as having no rows.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.UserItemBean;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.main.R;

import common.image.ImageLoader;
import app.core.common.interfaces.OnItemClickListener;

import java.util.List;

public class MainMeSubAdapter extends RecyclerView.Adapter<MainMeSubAdapter.MeViewHolder> {
    
    public Context context;
    public List<UserItemBean> items;
    
    
    public MainMeSubAdapter(Context context, List<UserItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeViewHolder meViewHolder, int i) {
        meViewHolder.bind(items.get(i));
    }

    @NonNull
    @Override
    public MeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me, viewGroup, false));
    }

    public class MeViewHolder extends RecyclerView.ViewHolder {
        
        public TextView titleView;
        public RecyclerView subRecyclerView;
        
        
        public MeViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            subRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // Added once per holder, so a recycled holder's grid does not gain spacing on each bind.
            final ItemDecoration itemDecoration = new ItemDecoration(context, 0, 2, 0);
            itemDecoration.setOnlyOffsets(true);
            subRecyclerView.addItemDecoration(itemDecoration);
        }

        public void bind(UserItemBean bean) {
            // The section bean is stored as the tag, but nothing in this adapter reads it back.
            itemView.setTag(bean);
            titleView.setText(bean.getTitle());

            // 设置 recyclerView
            subRecyclerView.setHasFixedSize(true);
            subRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            SubItemAdapter subItemAdapter = new SubItemAdapter(context, bean.getList());
            // With nested scrolling off, the inner grid does not scroll on its own inside the
            // outer list.
            subRecyclerView.setNestedScrollingEnabled(false);
            subRecyclerView.setAdapter(subItemAdapter);
        }
    }

    
    /**
     * The inner adapters read this outer field when a click happens. Setting it later therefore
     * also affects grids that are already on screen.
     */
    public OnItemClickListener<UserItemBean.ListBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<UserItemBean.ListBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class SubItemAdapter extends RecyclerView.Adapter<SubItemAdapter.SubItemViewHolder> {
        
        /**
         * This field shadows the outer items list inside SubItemAdapter and holds one section's
         * entries.
         */
        public List<UserItemBean.ListBean> items;
        
        
        /**
         * Inflation and image loading in the inner adapter go through the enclosing adapter's
         * context field, not through this parameter.
         */
        public SubItemAdapter(Context context, List<UserItemBean.ListBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SubItemViewHolder subItemViewHolder, int i) {
            subItemViewHolder.bind(items.get(i));
        }

        @NonNull
        @Override
        public SubItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new SubItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_sub, null, false));
        }

        public class SubItemViewHolder extends RecyclerView.ViewHolder {
            
            public ImageView thumbView;
            public TextView nameView;
            
            
            public SubItemViewHolder(View itemView) {
                super(itemView);
                thumbView = (ImageView) itemView.findViewById(R.id.thumb);
                nameView = (TextView) itemView.findViewById(R.id.name);
                itemView.setOnClickListener(itemClickListener);
            }

            public void bind(UserItemBean.ListBean bean) {
                // The tag holds the bean itself rather than a position, so the click handler needs
                // no list lookup.
                itemView.setTag(bean);
                ImageLoader.loadImage(context, bean.getThumb(), thumbView);
                nameView.setText(bean.getTitle());
            }
        }


        public View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The cast holds because bind only ever stores ListBean tags on these cells.
                    UserItemBean.ListBean listBean = (UserItemBean.ListBean) tag;
                    if (onItemClickListener != null) {
                        // The position passed is always 0, so receivers get the tapped entry but
                        // not its index in the grid.
                        onItemClickListener.onItemClick(listBean, 0);
                    }
                }
            }
        };


    }

}
