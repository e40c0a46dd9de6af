/*
 * Shows the user's own videos as a grid of thumbnails with view counts, taken from
 * RefreshAdapter's items. Each bound row stores its position as the view tag. A tap looks the
 * VideoBean up and forwards it to onItemClickListener. A long press opens a confirmation dialog
 * and, on confirm, sends a delete request through StatsTracker.deleteDynamic. The only local
 * results of a successful delete are a toast and a DynamicDeleteEvent.
 */
package com.velsatec.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.video.bean.VideoBean;

import app.http.HttpCallback;
import common.image.ImageLoader;
import app.util.DialogUtils;
import app.util.ToastUtils;
import app.base.video.event.DynamicDeleteEvent;
import app.core.video.http.StatsTracker;
import org.greenrobot.eventbus.EventBus;

public class MyVideoDynamicAdapter extends RefreshAdapter<VideoBean> {
    
    public MyVideoDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates DynamicViewHolder.
        DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) viewHolder;
        dynamicViewHolder.bind(items.get(i), i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DynamicViewHolder(inflater.inflate(R.layout.item_video_home, viewGroup, false));
    }


    public class DynamicViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView thumbView;
        public TextView viewNumView;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img);
            viewNumView = itemView.findViewById(R.id.num);
            itemView.setOnClickListener(itemClickListener);
            // Both listeners are single instances shared by every row. They find their item only
            // through the position tag that bind sets.
            itemView.setOnLongClickListener(itemLongClickListener);
        }

        public void bind(VideoBean bean, int position) {
            // The tag must be rewritten on every bind because holders are recycled across
            // positions.
            itemView.setTag(position);
            ImageLoader.loadImage(context, bean.getThumb(), thumbView);
            viewNumView.setText(bean.getViewNum());
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            // The lookup uses the position from the last bind, so it must still be a valid index
            // into items.
            VideoBean videoBean = items.get(position);
            // A null entry is ignored silently instead of being passed on.
            if (videoBean == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(videoBean, position);
            }
        }
    };

    public View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(final View view) {
            // The item is taken when the long press happens, so a later rebind of the view does
            // not change which item is deleted.
            Object tag = view.getTag();
            if (tag == null) {
                // With no tag, the long press is not consumed and nothing is shown.
                return false;
            }
            final VideoBean videoBean = items.get((int) tag);
            // The delete request is sent only from onConfirm. Cancelling the dialog leaves the
            // video untouched.
            DialogUtils.showCancelableDialog(context, "确定要删除这条动态？", new DialogUtils.OnConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, String content) {
                    // Only code 0 counts as success. On success a toast is shown and a
                    // DynamicDeleteEvent is posted on EventBus. items is not changed here.
                    StatsTracker.deleteDynamic(videoBean.getShare_id(), videoBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Any other code ends silently, with no toast and no event.
                            if (code == 0) {
                                ToastUtils.showToast("删除成功");
                                EventBus.getDefault().post(new DynamicDeleteEvent());
                            }
                        }
                    });
                }
            });
            // Returning true consumes the long press.
            return true;
        }
    };
}
