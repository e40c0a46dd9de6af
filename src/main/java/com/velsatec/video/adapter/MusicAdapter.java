/*
 * Lists tracks, and at most one row, the expanded one, shows its use button. A row tap goes to the
 * listener as onMusicItemSelected and a use-button tap as onMusicSelected. expand marks a row and
 * reports the old and new positions to the listener. When onItemPositionChanged is called with a
 * different adapter, this adapter closes its open row. The star saves or deletes the track in the
 * local music store by id, and each bind checks that store to draw the star.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.video.R;
import com.velsatec.video.bean.MusicBean;

import app.base.live.bean.MusicBean2;
import app.music.db.MusicDao;
import app.video.music.MusicItemListener;

/**
 * Music tracks: a tap plays one and opens its row, whose button uses it; the star collects it on this device.
 */
public class MusicAdapter extends RefreshAdapter<MusicBean> implements View.OnClickListener {
    public MusicItemListener listener;
    /**
     * -1 means no row is open; otherwise it is the position whose use button shows.
     */
    public int expanded = -1;

    public MusicAdapter(Context context) {
        super(context);
    }

    public void setActionListener(MusicItemListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the row of the track that plays; the other lists close theirs.
     */
    public void expand(int position) {
        int old = expanded;
        expanded = position;
        // The whole list is redrawn because both the old and the new row change.
        notifyDataSetChanged();
        if (listener != null) {
            // Passes itself, so a listener that serves several lists can tell which one changed.
            listener.onItemPositionChanged(this, old, position);
        }
    }

    public void reset() {
        expanded = -1;
        notifyDataSetChanged();
    }

    public void onItemPositionChanged(MusicAdapter adapter, int oldPosition, int newPosition) {
        // Ignores its own changes. Another adapter's change closes this list only if a row is
        // open, which avoids needless redraws.
        if (adapter != this && expanded >= 0) {
            reset();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_music, parent, false);
        // Listeners are set once per created view. The position each click needs comes from the
        // tag set at bind.
        for (int id : new int[]{R.id.root, R.id.btn_use, R.id.btn_collect}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicBean bean = items.get(position);
        View view = holder.itemView;
        for (int id : new int[]{R.id.root, R.id.btn_use, R.id.btn_collect}) {
            // Tags hold the bound position and are rewritten on every bind as views are recycled.
            // onClick reads them back.
            view.findViewById(id).setTag(position);
        }
        ((TextView) view.findViewById(R.id.title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.author)).setText(bean.getAuthor());
        view.findViewById(R.id.btn_collect).setSelected(isCollected(bean));
        view.findViewById(R.id.btn_use).setVisibility(position == expanded ? View.VISIBLE : View.GONE);
    }

    public static boolean isCollected(MusicBean bean) {
        // Scans every saved track on each call and compares ids with equals.
        for (MusicBean2 saved : MusicDao.getInstance().queryAll()) {
            if (saved.getId().equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        MusicBean bean = items.get(position);
        if (v.getId() == R.id.btn_collect) {
            if (isCollected(bean)) {
                // Toggles the star: a collected track is deleted by id, and any other is saved
                // with its id, title and author.
                MusicDao.getInstance().deleteById(bean.getId());
            } else {
                MusicBean2 saved = new MusicBean2();
                saved.setId(bean.getId());
                saved.setName(bean.getTitle());
                saved.setArtist(bean.getAuthor());
                MusicDao.getInstance().save(saved);
            }
            // Redraws only this row, so the star matches the store.
            notifyItemChanged(position);
        } else if (listener != null) {
            if (v.getId() == R.id.btn_use) {
                listener.onMusicSelected(bean);
            } else {
                listener.onMusicItemSelected(this, bean, position);
            }
        }
    }
}
