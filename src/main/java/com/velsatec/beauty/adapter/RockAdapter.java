/*
 * Rows are the TiRockEnum constants in order, named from the string array. A choice reaches the
 * listener, if one is set, as the constant alone.
 */
package com.velsatec.beauty.adapter;

import android.content.Context;

import com.velsatec.beauty.R;

import cn.tillusory.sdk.bean.TiRockEnum;

import java.util.Arrays;

public class RockAdapter extends BeautyAdapter<TiRockEnum> {
    public interface OnRockSelectedListener {
        void onRockSelected(TiRockEnum rock);
    }

    public OnRockSelectedListener listener;

    public RockAdapter(Context context) {
        // Arrays.asList gives a fixed-size list, so no row can be added.
        super(context, R.array.beauty_rocks, Arrays.asList(TiRockEnum.values()));
    }

    public void setOnRockSelectedListener(OnRockSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChosen(TiRockEnum item, int position) {
        if (listener != null) {
            listener.onRockSelected(item);
        }
    }
}
