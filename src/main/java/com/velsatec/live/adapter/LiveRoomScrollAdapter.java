/*
 * Shows live rooms one per page, snapped with PagerSnapHelper, and hands playback to a
 * RoomActionListener. onPlay receives the room and its container view, and onStop receives the
 * room's uid. currentPosition tracks the page on screen. holders maps positions to bound holders
 * so the scroll listener can start the newly settled page. The first holder bound hides its cover
 * and plays with the first-enter flag true; pages reached later by scrolling play with false.
 * Detaching a page shows its cover again and stops it.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.live.R;
import com.velsatec.live.bean.LiveBean;

import common.image.ImageLoader;

import java.util.List;

/**
 * 直播间滑动
 */
public class LiveRoomScrollAdapter extends RecyclerView.Adapter<LiveRoomScrollAdapter.RoomViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<LiveBean> items;
    public RoomActionListener listener;
    public int currentPosition;
    /**
     * Filled in bind; binding the same position again replaces its entry.
     */
    public SparseArray<RoomViewHolder> holders;
    /**
     * True only until the first bind happens.
     */
    public boolean firstBind;
    public LinearLayoutManager layoutManager;

    public LiveRoomScrollAdapter(Context context, List<LiveBean> list, int position, RoomActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = list;
        this.listener = listener;
        currentPosition = position;
        holders = new SparseArray<>();
        firstBind = true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The RecyclerView must already have a LinearLayoutManager set. If it has none, the result
        // is null; any other type throws on the cast.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setInitialPrefetchItemCount(4);
        // Jumps to the starting room before the snap helper is attached.
        recyclerView.scrollToPosition(currentPosition);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // setOnScrollListener replaces any listener set earlier through this same method.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a fully visible page counts. Mid-drag, when two pages are partly visible,
                // this returns -1 and nothing changes.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position >= 0 && currentPosition != position) {
                    RoomViewHolder vh = holders.get(position);
                    // The page may not have been bound yet, in which case no play call is made.
                    if (vh != null) {
                        vh.notifyPlayState(false);
                    }
                    currentPosition = position;
                }
            }
        });
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomViewHolder(inflater.inflate(R.layout.item_live_room, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        holder.bind(items.get(position), position);
        // Only the first holder ever bound takes this path.
        if (firstBind) {
            firstBind = false;
            holder.hideCover();
            holder.notifyPlayState(true);
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RoomViewHolder holder) {
        // Runs when a page leaves the window: its cover becomes visible again and onStop is called
        // for its room.
        holder.resetCover();
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView cover;
        public LiveBean bean;

        public RoomViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            cover = itemView.findViewById(R.id.cover);
        }

        public void bind(LiveBean bean, int position) {
            this.bean = bean;
            // Registers this holder under its position so the scroll listener can find it.
            holders.put(position, this);
            ImageLoader.loadImage(context, bean.getThumb(), cover);
        }

        public void resetCover() {
            if (cover != null && cover.getVisibility() != View.VISIBLE) {
                cover.setVisibility(View.VISIBLE);
            }
            if (listener != null) {
                // Uses the bean from the last bind, so bind must have run before detach.
                listener.onStop(bean.getUid());
            }
        }

        public void notifyPlayState(boolean isFirstEnterThisRoom) {
            if (listener != null) {
                listener.onPlay(bean, container, isFirstEnterThisRoom);
            }
        }

        public void hideCover() {
            if (cover != null && cover.getVisibility() == View.VISIBLE) {
                cover.setVisibility(View.INVISIBLE);
            }
        }
    }


    public void setListener(RoomActionListener listener) {
        this.listener = listener;
    }

    public interface RoomActionListener {
        void onPlay(LiveBean liveBean, ViewGroup container, boolean firstEnterThisRoom);
        void onStop(String liveUid);
    }


}
