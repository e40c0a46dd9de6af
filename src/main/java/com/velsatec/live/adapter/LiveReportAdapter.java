/*
 * Lists report reasons for single-choice picking, framed by a header row at position 0 and a
 * footer at the last position that holds a text field and a submit button. The row just before the
 * footer, which is the last reason, uses its own layout. A tap checks the tapped row and unchecks
 * the previous one, tracked by selectedPosition and selectedBean. Icons are redrawn through
 * partial binds carrying a "payload", so only the check image changes. Submit passes the selected
 * bean, which may be null, and the trimmed text to ReportSubmitListener.
 */
package com.velsatec.live.adapter;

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

import com.velsatec.live.R;
import com.velsatec.live.bean.LiveReportBean;

import java.util.List;

/**
 * 直播间举报
 */
public class LiveReportAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<LiveReportBean> items;
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    /**
     * This is an adapter position, so it is one more than the items index because of the header
     * row. It is -1 when nothing is checked.
     */
    public int selectedPosition;
    public LiveReportBean selectedBean;
    /**
     * Created once and then reused, so the submit listener can read the footer's text field.
     */
    public ReportFootHolder footViewHolder;
    public ReportSubmitListener submitListener;

    public LiveReportAdapter(Context context, List<LiveReportBean> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        checkedIcon = ContextCompat.getDrawable(context,R.mipmap.icon_cash_radio_1);
        uncheckedIcon = ContextCompat.getDrawable(context,R.mipmap.icon_cash_radio_0);
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer rows. For example, 3 reasons give 5 rows: header at 0,
        // reasons at 1 to 3, footer at 4.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are -1 for the header, -2 for the footer, 1 for the last reason and 0 for the
        // other reasons. With 3 items, position 3 equals items.size() and gets 1, while position 4
        // gets -2. The footer test runs first, so with no items position 1 is the footer.
        if (position == 0) {
            return -1;
        }
        if (position == items.size() + 1) {
            return -2;
        }
        if (position == items.size()) {
            return 1;
        }
        return 0;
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
        // Only the first payload is read; null means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        if (holder instanceof ReportItemHolder) {
            ReportItemHolder vh = (ReportItemHolder) holder;
            // Subtracting 1 skips the header. Header and footer holders get nothing bound.
            vh.bind(items.get(position - 1), position, payload);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new ReportHeadHolder(inflater.inflate(R.layout.item_live_report_head, parent, false));
        }
        if (viewType == -2) {
            // The footer is inflated only once, so its typed text and the reference that
            // footClickListener uses stay the same across rebinds.
            if (footViewHolder == null) {
                footViewHolder = new ReportFootHolder(inflater.inflate(R.layout.item_live_report_foot, parent, false));
            }
            return footViewHolder;
        }
        if (viewType == 1) {
            return new ReportItemHolder(inflater.inflate(R.layout.item_live_report_2, parent, false));
        }
        return new ReportItemHolder(inflater.inflate(R.layout.item_live_report, parent, false));
    }


    public class ReportHeadHolder extends RecyclerView.ViewHolder {

        public ReportHeadHolder(View itemView) {
            super(itemView);
        }
    }

    public class ReportItemHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ReportItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveReportBean bean, int position, Object payload) {
            // A full bind stores the adapter position as the tag and sets the name; a payload bind
            // only updates the check icon.
            if (payload == null) {
                itemView.setTag(position);
                textView.setText(bean.getName());
            }
            imageView.setImageDrawable(bean.isChecked() ? checkedIcon : uncheckedIcon);
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            // The tag is the adapter position from the last full bind, hence the minus 1 to get
            // the items index.
            int position = (int) tag;
            LiveReportBean bean = items.get(position - 1);
            // Tapping the already checked row clears the selection entirely.
            if (selectedPosition == position) {
                bean.setChecked(false);
                notifyItemChanged(position, "payload");
                selectedPosition = -1;
                selectedBean = null;
            } else {
                // The old row is unchecked and redrawn first, so at most one reason is ever
                // checked. For example, with row 2 checked, tapping row 3 redraws both and leaves
                // selectedPosition at 3.
                if (selectedPosition >= 0) {
                    items.get(selectedPosition - 1).setChecked(false);
                    notifyItemChanged(selectedPosition, "payload");
                }
                bean.setChecked(true);
                notifyItemChanged(position, "payload");
                selectedPosition = position;
                selectedBean = bean;
            }
        }
    };

    public class ReportFootHolder extends RecyclerView.ViewHolder {

        public EditText editText;

        public ReportFootHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(footClickListener);
        }

        public void submit() {
            // The text may be empty after trimming, and selectedBean is null if no reason was
            // picked; the listener receives both unchanged.
            String reason = editText.getText().toString().trim();
            if (submitListener != null) {
                submitListener.onSubmit(selectedBean, reason);
            }
        }
    }

    public View.OnClickListener footClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stays null until the footer row has been created.
            if (footViewHolder != null) {
                footViewHolder.submit();
            }
        }
    };

    public void setSubmitListener(ReportSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface ReportSubmitListener {
        void onSubmit(LiveReportBean bean, String content);
    }

}
