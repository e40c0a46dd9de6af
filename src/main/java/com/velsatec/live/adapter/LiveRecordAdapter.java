/*
 * Shows past live records in a list built on RefreshAdapter, with each row giving the record's
 * title, end time and a count passed through TimeFormatter. Each row stores its record as the view
 * tag on every bind. The one shared click listener reads that tag back, so it needs no position
 * lookup to know which record was tapped.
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
import com.velsatec.live.bean.LiveRecordBean;

import app.util.TimeFormatter;

public class LiveRecordAdapter extends RefreshAdapter<LiveRecordBean> {

    public LiveRecordAdapter(Context context) {
        super(context);
    }

    /**
     * One instance serves every row. Taps are dropped while the base's isReady() returns false.
     * The listener always reports position 0, not the row's real index, so receivers must rely on
     * the bean alone.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isReady()) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null) {
                LiveRecordBean bean = (LiveRecordBean) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, 0);
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder vh = (RecordViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates RecordViewHolder.
        vh.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(inflater.inflate(R.layout.item_live_record, parent, false));
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView timeView;
        public TextView numView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            timeView = itemView.findViewById(R.id.time);
            numView = itemView.findViewById(R.id.num);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveRecordBean bean) {
            // The tag is reset on every bind, so a recycled row reports the record it now shows
            // rather than the one it showed before.
            itemView.setTag(bean);
            titleView.setText(bean.getTitle());
            timeView.setText(bean.getDateEndTime());
            // The count is not shown raw; it goes through TimeFormatter.format first.
            numView.setText(TimeFormatter.format(bean.getNums()));
        }
    }
}
