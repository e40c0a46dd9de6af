/*
 * Builds a fixed menu of live-room function buttons, each a LiveFunctionBean with a numeric id, an
 * icon and a name resource, and shows them as icon-and-label rows. The constructor decides the
 * contents once: flashOpen picks one of two flash icons and open decides whether the game entry is
 * added. A tap reports the function id, not the row position, to the listener.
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
import com.velsatec.live.bean.LiveFunctionBean;

import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFunctionAdapter extends RecyclerView.Adapter<LiveFunctionAdapter.FunctionViewHolder> {
    public List<LiveFunctionBean> functions;
    public LayoutInflater inflater;
    public OnItemClickListener<Integer> listener;

    /**
     * Ids run from 2001 to 2008 in order. With open false the game entry 2006 is left out, giving
     * 7 items, so later entries shift down: red pack 2007 sits at position 5 instead of 6.
     * Listeners should therefore switch on the id.
     */
    public LiveFunctionAdapter(Context context, boolean open, boolean flashOpen) {
        functions = new ArrayList<>();
        functions.add(new LiveFunctionBean(2001, R.mipmap.icon_live_func_beauty, R.string.live_beauty));
        functions.add(new LiveFunctionBean(2002, R.mipmap.icon_live_func_camera, R.string.live_camera));
        // Only the icon depends on flashOpen; the id and label stay the same, and nothing here
        // changes the list after construction.
        functions.add(new LiveFunctionBean(2003, flashOpen ? R.mipmap.icon_live_func_flash : R.mipmap.icon_live_func_flash_1, R.string.live_flash));
        functions.add(new LiveFunctionBean(2004, R.mipmap.icon_live_func_music, R.string.live_music));
        functions.add(new LiveFunctionBean(2005, R.mipmap.icon_live_func_share, R.string.live_share));
        if (open) {
            functions.add(new LiveFunctionBean(2006, R.mipmap.icon_live_func_game, R.string.live_game));
        }
        functions.add(new LiveFunctionBean(2007, R.mipmap.icon_live_func_rp, R.string.live_red_pack));
        functions.add(new LiveFunctionBean(2008, R.mipmap.icon_live_func_lm, R.string.live_link_mic));
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionViewHolder(inflater.inflate(R.layout.item_live_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        holder.bind(functions.get(position));
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveFunctionBean bean) {
            // The id stored as the tag is what itemClickListener unboxes and sends on.
            itemView.setTag(bean.getID());
            iconView.setImageResource(bean.getIcon());
            nameView.setText(bean.getName());
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object == null) {
                return;
            }
            int id = (int) object;
            if (listener != null) {
                // The second argument is always 0.
                listener.onItemClick(id, 0);
            }
        }
    };
}
