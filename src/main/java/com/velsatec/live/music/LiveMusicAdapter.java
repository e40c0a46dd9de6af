/*
 * Shows a list of MusicBean2 items as RecyclerView rows with title, artist and a download progress
 * control, plus a delete button that a swipe reveals. Attaching to a RecyclerView stores it and
 * installs an ItemSlideHelper, whose callbacks this adapter answers. Each row's progress and
 * delete views carry their adapter position as a tag, and two shared click listeners read that tag
 * to find the bean. Starting a download records id to position in positionMap, so that
 * updateProgress can later find the row, set its progress and rebind it with a payload.
 * setMusicList replaces the data and empties that map.
 */
package com.velsatec.live.music;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.custom.ItemSlideHelper;
import com.velsatec.live.R;
import com.velsatec.live.custom.MusicProgressTextView;

import app.util.DisplayUtils;
import app.base.live.bean.MusicBean2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveMusicAdapter extends RecyclerView.Adapter<LiveMusicAdapter.MusicViewHolder> implements ItemSlideHelper.SlideCallback {

    /**
     * Backing rows; bind, click listeners and updateProgress all index into it by adapter
     * position.
     */
    public List<MusicBean2> musicList;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Null until onAttachedToRecyclerView runs; getChildViewHolder checks for that.
     */
    public RecyclerView recyclerView;
    // music id -> adapter position of items whose download is in progress
    public HashMap<String, Integer> positionMap;

    public LiveMusicAdapter(Context context) {
        this.context = context;
        musicList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        positionMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        if (recyclerView != null && childView != null) {
            return recyclerView.getChildViewHolder(childView);
        }
        return null;
    }

    @Override
    public View findChildViewUnder(float x, float y) {
        return recyclerView.findChildViewUnder(x, y);
    }

    /**
     * Gives the pixel width of 60dp, the distance a row scrolls to show its delete button;
     * onItemSlideStart reuses it.
     */
    @Override
    public int getSlideDirection(RecyclerView.ViewHolder vh) {
        return DisplayUtils.dpToPx(60);
    }

    @Override
    public boolean isSlideEnabled() {
        return true;
    }

    @Override
    public void onItemSlideStart(RecyclerView.ViewHolder vh) {
        // A positive x in scrollTo shifts the row's content left, uncovering that many pixels on
        // the right.
        vh.itemView.scrollTo(getSlideDirection(vh), 0);

    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Each attach adds a new ItemSlideHelper as a touch listener.
        recyclerView.addOnItemTouchListener(new ItemSlideHelper(context, this));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder musicViewHolder, int i, @NonNull List<Object> payloads) {
        // Only the first payload is used; null means a full bind including title and artist, while
        // the "payload" string sent by updateProgress and delete refreshes only tags, divider and
        // progress.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        musicViewHolder.bind(musicList.get(i), i, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder musicViewHolder, int i) {

    }

    /**
     * The inflater and recyclerView references are kept.
     */
    public void release() {
        if (musicList != null) {
            musicList.clear();
        }
        if (positionMap != null) {
            positionMap.clear();
        }
        context = null;
        listener = null;
        playClickListener = null;
        deleteClickListener = null;
    }

    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MusicViewHolder(inflater.inflate(R.layout.item_live_music, viewGroup, false));
    }

    public void setMusicList(List<MusicBean2> list) {
        // Stored positions would point into the old list, so they are dropped.
        positionMap.clear();
        musicList.clear();
        musicList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks the row up through positionMap instead of scanning, and checks that the bean there
     * still has this id; for example, if id "a" was stored at 3 but position 3 now holds another
     * bean, nothing changes.
     */
    public void updateProgress(String name, int progress) {
        if (TextUtils.isEmpty(name) || positionMap == null || positionMap.size() == 0 || musicList == null || musicList.size() == 0) {
            return;
        }
        Integer position = positionMap.get(name);
        if (position == null || position < 0 || position >= musicList.size()) {
            return;
        }
        MusicBean2 bean = musicList.get(position);
        if (bean != null && name.equals(bean.getId())) {
            bean.setProgress(progress);
            notifyItemChanged(position, "payload");
            if (progress == 100) {
                // Once the entry is removed, later calls for this id return early.
                positionMap.remove(name);
            }
        }
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView artistView;
        public MusicProgressTextView progressView;
        public View divider;
        public View deleteButton;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.music_name);
            artistView = itemView.findViewById(R.id.artist);
            progressView = itemView.findViewById(R.id.ptv);
            // Field initializers run before the constructor body, so both shared listeners exist
            // by the time holders are created.
            progressView.setOnClickListener(playClickListener);
            divider = itemView.findViewById(R.id.line);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            deleteButton.setOnClickListener(deleteClickListener);
        }

        public void bind(MusicBean2 musicBean, int position, Object payload) {
            if (payload == null) {
                titleView.setText(musicBean.getName());
                artistView.setText(musicBean.getArtist());
            }
            // Tags are rewritten on every bind, including payload binds, so clicks resolve the
            // current position.
            progressView.setTag(position);
            deleteButton.setTag(position);
            // the last item shows no divider
            if (position == musicList.size() - 1) {
                if (divider.getVisibility() == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the row height the same.
                    divider.setVisibility(View.INVISIBLE);
                }
            } else {
                if (divider.getVisibility() != View.VISIBLE) {
                    divider.setVisibility(View.VISIBLE);
                }
            }
            progressView.setProgress(musicBean.getProgress());
        }
    }

    public OnMusicActionListener listener;

    public void setListener(OnMusicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Progress 100 asks to cancel, progress 0 starts a download, and any value in between is
     * ignored; with no tag or no listener nothing happens.
     */
    public View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object != null && listener != null) {
                int position = (int) object;
                MusicBean2 bean = musicList.get(position);
                if (bean.getProgress() == 100) {
                    listener.onCancelDownload(bean);
                } else if (bean.getProgress() == 0) {
                    // Recorded before the callback so progress updates arriving for this id can
                    // find the row.
                    positionMap.put(bean.getId(), position);
                    listener.onDownload(bean);
                }
            }
        }
    };

    public View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object != null) {
                int position = (int) object;
                MusicBean2 bean = musicList.get(position);
                musicList.remove(position);
                notifyItemRemoved(position);
                // Rebinds the previous row and the following rows so their tags and last-row
                // divider match their new positions.
                int start = position > 0 ? position - 1 : 0;
                // Removing position 2 from 5 items leaves 4, so start is 1 and rows 1 to 3 (count
                // 3) rebind; row 1 may now be the last one and lose its divider.
                notifyItemRangeChanged(start, musicList.size() - start, "payload");
                if (listener != null) {
                    // Passes the removed bean's id and the number of rows left.
                    listener.onItemRemoved(bean.getId(), musicList.size());
                }
            }
        }
    };

    public interface OnMusicActionListener {
        void onDownload(MusicBean2 bean);
        void onItemRemoved(String musicName, int count);
        void onCancelDownload(MusicBean2 bean);
    }

}
