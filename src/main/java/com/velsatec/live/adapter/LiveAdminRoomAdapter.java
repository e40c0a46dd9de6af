/*
 * Shows a list of rooms, one row per LiveAdminRoomBean, each labelled with the bean's user
 * nickname followed by a fixed title string. Rows are built from the inherited RefreshAdapter
 * items list and inflater. A tap hands the row's bean to the inherited onItemClickListener.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveAdminRoomBean;

import app.util.ResourceUtils;
import app.util.TimeFormatter;

public class LiveAdminRoomAdapter extends RefreshAdapter<LiveAdminRoomBean> {
    /**
     * Resolved once when the adapter is created, then appended to every row's name by bind.
     */
    public String adminTitle = ResourceUtils.getString(R.string.live_admin_room);

    public LiveAdminRoomAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdminRoomViewHolder(inflater.inflate(R.layout.item_live_admin_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AdminRoomViewHolder) holder).bind(items.get(position));
    }


    /**
     * One listener is shared by every row. It reads the bean back from the row's tag set in bind,
     * and it always passes 0 as the position, so listeners must rely on the bean.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((LiveAdminRoomBean) obj, 0);
            }
        }
    };


    public class AdminRoomViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public AdminRoomViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveAdminRoomBean bean) {
            itemView.setTag(bean);
            nameView.setText(TimeFormatter.concat(new String[]{bean.getUserNiceName(), adminTitle}));
        }
    }
}
