/*
 * Builds every emoji keyboard page once, in the constructor, from the face list given by
 * EmojiResolver. Faces are cut into pages of 20, each followed by a "<" delete cell, and each page
 * is a RecyclerView grid with its own ImChatFaceAdapter sharing the same callback. The pager then
 * only adds and removes these ready-made views as the user swipes.
 */
package com.velsatec.common.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.common.R;

import app.base.common.interfaces.LiveRoomCallback;
import app.util.EmojiResolver;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {

    public List<View> pages;

    public ImChatFacePagerAdapter(Context context, LiveRoomCallback listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        pages = new ArrayList<>();
        List<String> faces = EmojiResolver.getFaceList();
        List<String> pageList;
        int faceSize = faces.size();
        // Example: 45 faces give 2 full pages and a remainder of 5, so a third page is added and
        // 60 - 45 = 15 empty strings are appended to the face list.
        int pageSize = faceSize / 20;
        int remaining = faceSize % 20;
        // pad the last page with empty cells
        if (remaining > 0) {
            pageSize++;
            int length = pageSize * 20 - faceSize;
            for (int i = 0; i < length; i++) {
                faces.add("");
            }
        }
        RecyclerView pageView;
        int start = 0;
        for (int i = 0; i < pageSize; i++) {
            pageView = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            pageView.setHasFixedSize(true);
            // Seven columns fit the 20 faces plus the delete cell into exactly 3 rows.
            pageView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
            pageList = new ArrayList<>();
            int end = start + 20;
            for (int j = start; j < end; j++) {
                pageList.add(faces.get(j));
            }
            // The delete key is always the 21st and last cell of each page.
            pageList.add("<");
            pageView.setAdapter(new ImChatFaceAdapter(pageList, inflater, listener));
            pages.add(pageView);
            start += 20;
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        View view = pages.get(position);
        // The same view instance is reused each time, so it must be removed in destroyItem before
        // it can be added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@Nullable ViewGroup container, int position, @Nullable Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(@Nullable View view, @Nullable Object o) {
        // The page view itself is the key returned by instantiateItem.
        return view == o;
    }
}
