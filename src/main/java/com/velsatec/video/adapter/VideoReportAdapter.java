/*
 * Lists report reasons in a RecyclerView that has a header row at position 0 and a footer at
 * position size + 1, so each reason sits at its list index plus one. Tapping a reason row toggles
 * a single selection, which is kept both in the beans' checked flags and in mCheckedPosition and
 * mCheckedBean. Selection changes are re-bound with a payload so that only the radio icon is
 * redrawn. The footer's button reads the trimmed text input and hands it to the ReportListener
 * together with the selected bean, or null if none is selected.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.video.R;
import com.velsatec.video.bean.VideoReportBean;

import java.util.List;

public class VideoReportAdapter extends RecyclerView.Adapter {

    public List<VideoReportBean> mBeans;
    public LayoutInflater mInflater;
    public Drawable mCheckedIcon;
    public Drawable mUncheckedIcon;
    /**
     * Adapter position of the selected row, or -1 when none is selected; because it is an adapter
     * position, the matching bean index is this value minus one.
     */
    public int mCheckedPosition;
    public VideoReportBean mCheckedBean;
    public FooterHolder mFooterHolder;
    public ReportListener mListener;
    public View.OnClickListener mSubmitClickListener;

    public VideoReportAdapter(Context context, List<VideoReportBean> result) {
        mBeans = result;
        mInflater = LayoutInflater.from(context);
        mCheckedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cash_radio_1);
        mUncheckedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cash_radio_0);
        mCheckedPosition = -1;
        // Built before any ItemHolder exists, because ItemHolder attaches this listener in its
        // constructor.
        mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position stored by ItemHolder.bind on a full bind; a view
                // that has never had a full bind has no tag and the tap is ignored.
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int p = (int) tag;
                VideoReportBean bean = mBeans.get(p - 1);
                // Tapping the selected row clears the selection, and tapping another row first
                // unchecks the previous one. Example: with row 2 selected, tapping row 4 unchecks
                // bean 1, checks bean 3 and sets mCheckedPosition to 4.
                if (mCheckedPosition == p) {
                    bean.setChecked(false);
                    // The payload makes bind skip the tag and text and only swap the radio icon.
                    notifyItemChanged(p, "payload");
                    mCheckedPosition = -1;
                    mCheckedBean = null;
                } else {
                    if (mCheckedPosition >= 0) {
                        VideoReportBean checkedBean = mBeans.get(mCheckedPosition - 1);
                        checkedBean.setChecked(false);
                        notifyItemChanged(mCheckedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(p, "payload");
                    mCheckedPosition = p;
                    mCheckedBean = bean;
                }
            }
        };
        mSubmitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFooterHolder != null) {
                    mFooterHolder.submit();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the header and the footer.
        return mBeans.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters for an empty list, where position 1 equals size + 1 and
        // becomes the footer. Otherwise the last reason (position size) gets view type 1 and its
        // own layout.
        if (position == 0) {
            return -1;
        } else if (position == mBeans.size() + 1) {
            return -2;
        } else if (position == mBeans.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload is used; a null value means a full bind.
        Object o = payloads.size() > 0 ? payloads.get(0) : null;
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(mBeans.get(position - 1), position, o);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
        if (viewType == -1) {
            return new HeadHolder(mInflater.inflate(R.layout.item_video_report_head, p, false));
        } else if (viewType == -2) {
            // The footer is created once and kept so the submit listener can reach its input.
            if (mFooterHolder == null) {
                mFooterHolder = new FooterHolder(mInflater.inflate(R.layout.item_video_report_foot, p, false));
            }
            return mFooterHolder;
        } else if (viewType == 1) {
            return new ItemHolder(mInflater.inflate(R.layout.item_video_report_2, p, false));
        } else {
            return new ItemHolder(mInflater.inflate(R.layout.item_video_report, p, false));
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        public EditText mInput;

        public FooterHolder(View itemView) {
            super(itemView);
            mInput = (EditText) itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(mSubmitClickListener);
        }

        /**
         * Passes mCheckedBean even when nothing is selected, so the listener may receive null.
         */
        public void submit() {
            String content = mInput.getText().toString().trim();
            if (mListener != null) {
                mListener.onReport(mCheckedBean, content);
            }
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public ImageView mImage;
        public TextView mText;

        public ItemHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.img);
            mText = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(mItemClickListener);
        }

        public void bind(VideoReportBean bean, int p, Object payload) {
            // Tag and name are set only on a full bind; payload binds just refresh the checked
            // icon from the bean.
            if (payload == null) {
                itemView.setTag(p);
                mText.setText(bean.getName());
            }
            mImage.setImageDrawable(bean.isChecked() ? mCheckedIcon : mUncheckedIcon);
        }
    }

    public interface ReportListener {
        void onReport(VideoReportBean bean, String content);
    }

    public void setListener(ReportListener listener) {
        mListener = listener;
    }

    public View.OnClickListener mItemClickListener;
}
