/*
 * Lists live room types built from the app config's live type table, marking the first one whose
 * id equals chooseType as checked. Checked items show the global color and their checked icon; the
 * others show white text and their unchecked icon. Taps pass the bean and its position to the
 * OnItemClickListener. The adapter changes no checked flags itself, so changing the marked type is
 * left to the caller.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveRoomTypeBean;

import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播类型
 */
public class LiveRoomTypeAdapter extends RecyclerView.Adapter<LiveRoomTypeAdapter.TypeViewHolder> {

    public List<LiveRoomTypeBean> types;
    public LayoutInflater inflater;
    public int checkedColor, uncheckedColor;
    public OnItemClickListener<LiveRoomTypeBean> clickListener;

    public LiveRoomTypeAdapter(Context context, int chooseType) {
        checkedColor = ContextCompat.getColor(context, R.color.global);
        uncheckedColor = Color.WHITE;
        types = new ArrayList<>();
        // If the config or its live type table is null, the list stays empty and getItemCount
        // returns 0.
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            String[][] typeData = configBean.getLiveType();
            if (typeData != null) {
                List<LiveRoomTypeBean> beanList = LiveRoomTypeBean.getLiveTypeList(typeData);
                types.addAll(beanList);
                // The break stops after the first matching id. If no id matches, every type stays
                // unchecked.
                for (LiveRoomTypeBean bean : types) {
                    if (bean.getId() == chooseType) {
                        bean.setChecked(true);
                        break;
                    }
                }
            }
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.bind(types.get(position), position);
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(inflater.inflate(R.layout.item_live_type, parent, false));
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveRoomTypeBean bean, int position) {
            // The position is stored as the tag so the shared click listener can index into types.
            itemView.setTag(position);
            nameView.setText(bean.getName());
            if (bean.isChecked()) {
                nameView.setTextColor(checkedColor);
                iconView.setImageResource(bean.getCheckedIcon());
            } else {
                nameView.setTextColor(uncheckedColor);
                iconView.setImageResource(bean.getUnCheckedIcon());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<LiveRoomTypeBean> clickListener) {
        this.clickListener = clickListener;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // The tag is the position from the last bind.
            int position = (int) tag;
            if (clickListener != null) {
                clickListener.onItemClick(types.get(position), position);
            }
        }
    };
}
