/*
 * One row per TiFilterEnum constant in declaration order, each named by the string at that
 * constant's ordinal. A choice is passed on to the listener if one is set.
 */
package com.velsatec.beauty.adapter;

import android.content.Context;

import com.velsatec.beauty.R;
import com.velsatec.beauty.bean.FilterBean;

import cn.tillusory.sdk.bean.TiFilterEnum;

import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BeautyAdapter<FilterBean> {
    /**
     * May stay null, and then a choice only moves the highlight.
     */
    public OnItemClickListener<FilterBean> listener;

    public FilterAdapter(Context context) {
        super(context, R.array.beauty_filters, new ArrayList<FilterBean>());
        for (TiFilterEnum filter : TiFilterEnum.values()) {
            items.add(new FilterBean(names[filter.ordinal()], filter));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<FilterBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onChosen(FilterBean item, int position) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}
