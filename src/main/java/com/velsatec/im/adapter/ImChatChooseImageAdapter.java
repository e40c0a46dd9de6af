/*
 * Shows image files in a list and keeps at most one of them chosen. selected holds its index, or
 * -1 when nothing is chosen. Tap handling keeps each bean's checked flag, drawn as the check mark,
 * in step with selected. getSelectedImageFile returns the chosen file, or null.
 */
package com.velsatec.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.im.R;
import com.velsatec.im.bean.ChatChooseImageBean;

import common.image.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * The device's images in a grid; a tap chooses one, a second tap clears it.
 */
public class ImChatChooseImageAdapter extends RecyclerView.Adapter<ImChatChooseImageAdapter.Vh> {
    public Context context;
    public List<ChatChooseImageBean> list;
    public int selected = -1;

    public ImChatChooseImageAdapter(Context context, List<ChatChooseImageBean> list) {
        this.context = context;
        this.list = list;
    }

    public File getSelectedImageFile() {
        return selected < 0 ? null : list.get(selected).imageFile;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(context).inflate(R.layout.item_chat_choose_img, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        ChatChooseImageBean bean = list.get(position);
        ImageLoader.loadFileImage(context, bean.imageFile, vh.cover);
        vh.check.setVisibility(bean.checked ? View.VISIBLE : View.INVISIBLE);
        // The position is stored as the tag, so the holder's click listener, set once, reads the
        // position the view is bound to now.
        vh.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Vh extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView cover;
        public ImageView check;

        public Vh(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            check = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // The old choice is unchecked and redrawn first. Tapping the same item again then
            // leaves nothing chosen, and any other item becomes the choice. Example: with selected
            // 2, a tap on 5 clears item 2, sets selected to 5 and checks item 5. A second tap on 5
            // clears item 5 and sets selected to -1.
            if (selected >= 0) {
                list.get(selected).checked = false;
                notifyItemChanged(selected);
            }
            selected = selected == position ? -1 : position;
            if (selected >= 0) {
                list.get(selected).checked = true;
                notifyItemChanged(selected);
            }
        }
    }
}
