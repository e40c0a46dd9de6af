/*
 * Plays a viewer's live room and lets the viewer swipe through other rooms in a vertical list.
 * initData puts the room from the intent into the list, attaches one video view to one player, and
 * then appends hot rooms. Each time the adapter reports a room on screen, onPlay moves that single
 * video view into the room's page. It then leaves any joined room through the base class and
 * enters the new one with the server, which returns the pull address. For rooms of type 3, a
 * runnable on the handler charges the viewer each minute and reschedules itself until leaveRoom,
 * endLive or a refused charge stops it.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveRoomScrollAdapter;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.live.dialog.LiveGiftDialogFragment;
import com.velsatec.live.dialog.LiveGoodsDialogFragment;

import app.core.live.http.GoodsApi;
import app.core.main.http.Analytics;
import app.event.Flag;
import app.http.HttpCallback;
import app.live.danmu.LiveAudienceViewHolder;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A viewer's live room: the anchor's stream under the room, swiped up or down to the other live rooms. A room
 * paid by the minute is charged each minute while watched.
 */
public class LiveAudienceActivity extends LiveActivity implements LiveRoomScrollAdapter.RoomActionListener, ITXVodPlayListener {
    /**
     * Rooms shown by the scroll adapter; index 0 is always the room opened from the intent, and
     * later entries are appended from the hot list.
     */
    public List<LiveBean> rooms;
    public LiveRoomScrollAdapter roomAdapter;
    public LiveAudienceViewHolder audienceViewHolder;
    /**
     * One player and one video view serve every page; onPlay reparents the view instead of
     * creating another.
     */
    public TXVodPlayer player;
    public TXCloudVideoView videoView;
    public ViewGroup playContainer;
    /**
     * Room password from the intent; it is sent only when the adapter marks an entry as the first
     * into that room.
     */
    public String pwd;

    public static void forward(Context context, LiveBean bean, String pwd) {
        // The bean travels as a JSON string, which initData parses back into rooms[0].
        context.startActivity(new Intent(context, LiveAudienceActivity.class).putExtra("liveBean", JSON.toJSONString(bean)).putExtra("pwd", pwd));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_audience;
    }

    @Override
    public void initData() {
        super.initData();
        pwd = getIntent().getStringExtra("pwd");
        rooms = new ArrayList<>();
        rooms.add(JSON.parseObject(getIntent().getStringExtra("liveBean"), LiveBean.class));
        videoView = new TXCloudVideoView(this, null);
        player = new TXVodPlayer(this);
        player.setPlayerView(videoView);
        player.setVodListener(this);
        audienceViewHolder = new LiveAudienceViewHolder(this, (ViewGroup) findViewById(R.id.bottom));
        audienceViewHolder.addToParent();
        RecyclerView roomList = (RecyclerView) findViewById(R.id.room_list);
        roomList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts at position 0, the intent's room, and reports page changes through
        // onPlay and onStop.
        roomAdapter = new LiveRoomScrollAdapter(this, rooms, 0, this);
        roomList.setAdapter(roomAdapter);
        Analytics.loadHotLives(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On failure or an empty reply, the list keeps only the first room.
                if (code != 0 || info.length == 0) {
                    return;
                }
                int start = rooms.size();
                for (LiveBean bean : JSON.parseArray(JSON.parseObject(info[0]).getString("list"), LiveBean.class)) {
                    // Only type 0 rooms are added, and the anchor already at index 0 is skipped so
                    // it is not listed twice; e.g. a reply of three rooms, one of them that anchor
                    // and one of type 3, adds one room.
                    if (bean.getType() == 0 && !bean.getUid().equals(rooms.get(0).getUid())) {
                        rooms.add(bean);
                    }
                }
                // Only the appended range is announced, so the page on screen is not rebound; with
                // start 1 and two added rooms, positions 1 and 2 are inserted.
                roomAdapter.notifyItemRangeInserted(start, rooms.size() - start);
            }
        });
    }

    /**
     * The room on screen: the stream moves into its page, and a new room is entered.
     */
    @Override
    public void onPlay(final LiveBean bean, ViewGroup container, boolean firstEnterThisRoom) {
        // A view can have only one parent, so the shared video view is detached from the previous
        // page first.
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        container.addView(videoView);
        // Kept for onPlayEvent, which hides the cover in this container's parent once playback
        // begins.
        playContainer = container;
        // Swiping back to the room whose uid equals liveUid only moves the view; no new entry
        // request is made.
        if (bean.getUid().equals(liveUid)) {
            return;
        }
        // A joined room is left before the new one is requested, which stops its charge timer and
        // playback.
        if (liveUid != null) {
            leaveRoom();
        }
        GoodsApi.enterRoom(bean.getUid(), bean.getStream(), firstEnterThisRoom ? pwd : null, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    // If liveUid is still null, no room was ever joined, so the activity closes;
                    // otherwise only the toast is shown.
                    if (liveUid == null) {
                        finish();
                    }
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                // The base class takes the uid, stream and entry reply; the same reply also gives
                // the pull address, the shop flag and the room type.
                joinRoom(bean.getUid(), bean.getStream(), obj);
                player.startPlay(obj.getString("pull"));
                audienceViewHolder.setGoodsVisible(obj.getIntValue("isshop") == 1);
                // Type 3 rooms are charged per minute, with the first charge sent 60000 ms after
                // entry.
                if (obj.getIntValue("type") == 3) {
                    handler.postDelayed(timeCharge, 60000);
                }
            }
        });
    }

    @Override
    public void onStop(String liveUid) {
        if (liveUid.equals(this.liveUid)) {
            // Only a stop for the joined room halts playback; a stop for any other page is
            // ignored.
            player.stopPlay(true);
        }
    }

    @Override
    public void leaveRoom() {
        // The timer is removed before the base class leaves, so no charge is sent for the room
        // being left.
        handler.removeCallbacks(timeCharge);
        player.stopPlay(true);
        super.leaveRoom();
    }

    @Override
    public void endLive() {
        super.endLive();
        handler.removeCallbacks(timeCharge);
        player.stopPlay(true);
    }

    /**
     * A minute more of a room paid by the minute; without the coins for it the viewer leaves.
     */
    public final Runnable timeCharge = new Runnable() {
        @Override
        public void run() {
            // Charges the current liveUid and stream, which is why leaveRoom and endLive remove
            // this runnable.
            GoodsApi.timeCharge(liveUid, stream, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Any refused charge closes the whole activity, not just the room.
                    if (code != 0) {
                        ToastUtils.showToast(msg);
                        finish();
                        return;
                    }
                    onCoinChanged(JSON.parseObject(info[0]).getString("coin"));
                    // Reschedules only after a successful reply, so the next charge comes a minute
                    // after the reply arrives.
                    handler.postDelayed(timeCharge, 60000);
                }
            });
        }
    };

    /**
     * The gift dialog gets the room uid and stream as arguments, and the guard info is handed to
     * it directly.
     */
    public void openGiftWindow() {
        LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", liveUid);
        bundle.putString("liveStream", stream);
        fragment.setArguments(bundle);
        fragment.setGuardInfo(guardInfo);
        fragment.show(getSupportFragmentManager(), "LiveGiftDialogFragment");
    }

    public void openGoodsWindow() {
        LiveGoodsDialogFragment fragment = new LiveGoodsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", liveUid);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveGoodsDialogFragment");
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The cover sits in the container's parent, the room's page, and is hidden at the first
        // frame; playContainer is null until onPlay runs.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN && playContainer != null) {
            ((ViewGroup) playContainer.getParent()).findViewById(R.id.cover).setVisibility(android.view.View.INVISIBLE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onDestroy() {
        // Playback stops and the listener is cleared before the base class tears down.
        player.stopPlay(true);
        player.setVodListener(null);
        audienceViewHolder.stopGoodsAnimation();
        super.onDestroy();
        // A Flag event is posted after teardown for any subscribers waiting on this screen
        // closing.
        EventBus.getDefault().post(new Flag());
    }
}
