/*
 * Binds guard users to item_guard rows of a refreshing list, with one name colour for the whole
 * adapter and a badge chosen per user.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.R;
import com.velsatec.live.bean.GuardUserBean;

import common.image.ImageLoader;

/**
 * The guards of a room: avatar, name and the guard's badge; in the room (inRoom) on the dark sheet.
 */
public class GuardAdapter extends RefreshAdapter<GuardUserBean> {
    /**
     * Fixed at construction: white names inside the room, dark grey elsewhere.
     */
    public boolean inRoom;

    public GuardAdapter(Context context, boolean inRoom) {
        super(context);
        this.inRoom = inRoom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_guard, parent, false);
        ((TextView) view.findViewById(R.id.name)).setTextColor(inRoom ? 0xffffffff : 0xff323232);
        // An anonymous holder is enough, since binding looks its views up from itemView each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // items, context and inflater come from RefreshAdapter; guard type 2 gets
        // icon_guard_type_1 and every other type gets icon_guard_type_0.
        GuardUserBean bean = items.get(position);
        ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.avatar));
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(bean.getUserNiceName());
        ((ImageView) holder.itemView.findViewById(R.id.guard_icon)).setImageResource(bean.getGuardType() == 2 ? R.mipmap.icon_guard_type_1 : R.mipmap.icon_guard_type_0);
    }
}
