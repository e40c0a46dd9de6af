/*
 * Rows of stickers named from a string array. Row 0 is a TieZhiBean with an empty name, meaning no
 * sticker, and names[0] serves only as its label. Choices go to the listener if one is set.
 */
package com.velsatec.beauty.adapter;

import android.content.Context;

import com.velsatec.beauty.R;
import com.velsatec.beauty.bean.TieZhiBean;

import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;

public class TieZhiAdapter extends BeautyAdapter<TieZhiBean> {
    public OnItemClickListener<TieZhiBean> listener;

    public TieZhiAdapter(Context context) {
        super(context, R.array.beauty_tiezhi, new ArrayList<TieZhiBean>());
        // Added first so that every later position matches its name index: position 3 holds
        // names[3].
        items.add(new TieZhiBean(""));
        for (int i = 1; i < names.length; i++) {
            items.add(new TieZhiBean(names[i]));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TieZhiBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onChosen(TieZhiBean item, int position) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    /**
     * The stickers come with the engine here, so none is being downloaded.
     */
    public void cancelDownloads() {
    }
}
