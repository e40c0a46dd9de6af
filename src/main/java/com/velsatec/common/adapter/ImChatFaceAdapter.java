/*
 * Fills one grid page of the emoji keyboard. Each cell's tag carries its face string, and the
 * shared click listener forwards taps to the LiveRoomCallback: the "<" cell calls onDeleteClick,
 * any other non-empty face calls onFaceClick with the face string and the view id, which bind sets
 * to the emoji's drawable resource id. Empty strings are padding cells and produce no callback.
 */
package com.velsatec.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.common.R;

import app.base.common.interfaces.LiveRoomCallback;
import app.util.EmojiResolver;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.FaceViewHolder> {

    public LayoutInflater inflater;
    public List<String> faces;
    public View.OnClickListener clickListener;

    public ImChatFaceAdapter(List<String> faces, LayoutInflater inflater, LiveRoomCallback listener) {
        this.faces = faces;
        this.inflater = inflater;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Padding cells carry an empty-string tag and are dropped by the isEmpty check
                // below; a null callback also drops every click.
                if (v.getTag() == null || listener == null) {
                    return;
                }
                String e = (String) v.getTag();
                if (TextUtils.isEmpty(e)) {
                    return;
                }
                // "<" marks the delete key
                if ("<".equals(e)) {
                    listener.onDeleteClick();
                } else {
                    // The view id here is the drawable resource id written in bind, not a layout
                    // id.
                    listener.onFaceClick(e, v.getId());
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return faces.size();
    }

    @Override
    public void onBindViewHolder(FaceViewHolder vh, int i) {
        vh.bind(faces.get(i));
    }


    @Override
    public FaceViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        return new FaceViewHolder(inflater.inflate(R.layout.item_list_face, vg, false));
    }

    public class FaceViewHolder extends RecyclerView.ViewHolder {

        public ImageView faceView;

        public FaceViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be an ImageView, or this cast fails.
            faceView = (ImageView) itemView;
            faceView.setOnClickListener( clickListener);
        }

        public void bind(String face) {
            // The tag is written on every bind, including the empty string for padding cells.
            faceView.setTag(face);
            if (!TextUtils.isEmpty(face)) {
                if ("<".equals(face)) {
                    faceView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int resId = EmojiResolver.getResId(face);
                    // The resource id is stored as the view id so the click handler can pass it
                    // on.
                    faceView.setId(resId);
                    faceView.setImageResource(resId);
                }
            } else {
                // Padding cells are made unclickable so they give no touch feedback.
                faceView.setClickable(false);
            }
        }
    }
}
