/*
 * Pages through chat image messages at full size. A PagerSnapHelper makes the RecyclerView stop on
 * one item at a time, and each item loads the message's local file. A tap on any page calls the
 * PreviewListener, which is read at tap time, so it may be set after the holders exist.
 */
package com.velsatec.im.adapter;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.im.R;
import com.velsatec.im.bean.ImMessageBean;

import common.image.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * The chat's images one a page; a tap on one closes the preview.
 */
public class ChatImagePreviewAdapter extends RecyclerView.Adapter<ChatImagePreviewAdapter.Vh> {
    public Context context;
    public List<ImMessageBean> list;
    public PreviewListener previewListener;

    public ChatImagePreviewAdapter(Context context, List<ImMessageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new helper is attached each time this adapter is attached to a RecyclerView.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(context).inflate(R.layout.item_chat_image_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // The item's root view is cast to ImageView, so item_chat_image_preview must have an
        // ImageView as its root; the file comes from the raw message's local path.
        ImageLoader.loadFileImage(context, new File(list.get(position).getRawMessage().getLocalPath()), (ImageView) vh.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
            // The click listener is set once per holder; with no PreviewListener set, a tap does
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (previewListener != null) {
                        previewListener.onPreviewClick();
                    }
                }
            });
        }
    }

    public interface PreviewListener {
        void onPreviewClick();
    }
}
