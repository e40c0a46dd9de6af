/*
 * Shows a settings list from the given SettingBean list, picking one of three row layouts for each
 * row through getItemViewType. Every holder tags its row with its position. One click listener
 * shared by all rows reads that tag, fetches the bean from mList and passes both to the callback
 * set with setOnItemClickListener. Rows whose id is 16 or 18 also show a value text: mToggleText
 * for id 18 and mDefaultText for id 16.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.main.R;
import com.velsatec.main.bean.SettingBean;

import app.core.common.interfaces.OnItemClickListener;

import java.util.List;

/**
 * 设置界面 adapter
 */

public class SettingAdapter extends RecyclerView.Adapter {

    public LayoutInflater mInflater;
    public List<SettingBean> mList;
    public OnItemClickListener<SettingBean> mClickCallback;
    public View.OnClickListener mItemClickListener;
    /**
     * setToggleText only replaces this field and does not notify the adapter, so the id-18 row
     * shows the new text only after it is rebound.
     */
    public String mToggleText;
    public String mDefaultText;

    public SettingAdapter(Context context, List<SettingBean> list, String defaultText, String toggleText) {
        mList = list;
        mDefaultText = defaultText;
        mToggleText = toggleText;
        mInflater = LayoutInflater.from(context);
        mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Integer position set in bind. A click on a row with no tag is
                // ignored, and with no callback set a click does nothing.
                Object obj = v.getTag();
                if (obj != null) {
                    int position = (int) obj;
                    SettingBean settingBean = mList.get(position);
                    if (mClickCallback != null) {
                        mClickCallback.onItemClick(settingBean, position);
                    }
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        SettingBean settingBean = mList.get(position);
        // The id check comes first, so a bean with id 16 or 18 gets type 1 even if isLast() is
        // true. Other beans get type 2 when last, otherwise 0.
        int id = settingBean.getId();
        if (id == 16 || id == 18) {
            return 1;
        }
        if (settingBean.isLast()) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        // Types 0 and 2 both create SettingTitleHolder, so only type-1 rows reach the else branch.
        if (vh instanceof SettingTitleHolder) {
            ((SettingTitleHolder) vh).bind(mList.get(i), i);
        } else {
            ((SettingValueHolder) vh).bind(mList.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class SettingTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public SettingTitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mItemClickListener);
        }

        public void bind(SettingBean bean, int position) {
            itemView.setTag(position);
            titleView.setText(bean.getName());
        }
    }

    public class SettingValueHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;

        public SettingValueHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            valueView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(mItemClickListener);
        }

        public void bind(SettingBean bean, int position) {
            itemView.setTag(position);
            titleView.setText(bean.getName());
            // Only ids 16 and 18 are given this holder's view type, so the else branch covers id
            // 16.
            if (bean.getId() == 18) {
                valueView.setText(mToggleText);
            } else {
                valueView.setText(mDefaultText);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Turns the view type from getItemViewType into a layout: 1 is the name-plus-value layout,
        // 2 the layout for last rows, and any other value the plain row.
        if (i == 1) {
            return new SettingValueHolder(mInflater.inflate(R.layout.item_setting_1, viewGroup, false));
        }
        if (i == 2) {
            return new SettingTitleHolder(mInflater.inflate(R.layout.item_setting_2, viewGroup, false));
        }
        return new SettingTitleHolder(mInflater.inflate(R.layout.item_setting, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener<SettingBean> clickCallback) {
        mClickCallback = clickCallback;
    }

    public void setToggleText(String toggleText) {
        mToggleText = toggleText;
    }
}
