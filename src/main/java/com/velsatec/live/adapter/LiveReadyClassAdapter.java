/*
 * Plain RecyclerView adapter for the list of live classes, each row showing a thumbnail, name,
 * description and radio button. It keeps the caller's list itself, not a copy, so changes the
 * caller makes to those beans show after a notify. Tapping a whole row passes its bean, read from
 * the row's tag, to the listener with position 0. The radio state is only read from bean.isChecked
 * here; nothing in this adapter changes it.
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

import com.velsatec.common.bean.LiveClassBean;
import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.live.R;

import common.image.ImageLoader;

import app.core.common.interfaces.OnItemClickListener;

import java.util.List;

public class LiveReadyClassAdapter extends RecyclerView.Adapter<LiveReadyClassAdapter.ClassViewHolder> {

    public Context context;
    public List<LiveClassBean> classes;
    public LayoutInflater inflater;
    public OnItemClickListener<LiveClassBean> itemListener;
    public View.OnClickListener clickListener;

    public LiveReadyClassAdapter(Context context, List<LiveClassBean> list) {
        this.context = context;
        classes = list;
        inflater = LayoutInflater.from(context);
        // Built once and shared by all holders, so the clicked row is known only from the tag set
        // in bind.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                // Taps before a listener is set, or on a row not yet bound, are ignored.
                if (obj != null && itemListener != null) {
                    itemListener.onItemClick((LiveClassBean) obj, 0);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return classes.size();
    }

    public void setOnItemClickListener(OnItemClickListener<LiveClassBean> l) {
        itemListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        holder.bind(classes.get(position));
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ClassViewHolder(inflater.inflate(R.layout.item_live_ready_class, viewGroup, false));
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbView;
        public TextView nameView;
        public TextView desView;
        public MyRadioButton radioButton;

        public ClassViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            desView = itemView.findViewById(R.id.des);
            radioButton = itemView.findViewById(R.id.radioButton);
            itemView.setOnClickListener(clickListener);
        }

        public void bind(LiveClassBean bean) {
            itemView.setTag(bean);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            nameView.setText(bean.getName());
            desView.setText(bean.getDes());
            // Set on every bind, so a recycled row always shows its own bean's state.
            radioButton.setCheckedState(bean.isChecked());
        }
    }
}
