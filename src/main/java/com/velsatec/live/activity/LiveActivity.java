/*
 * initData builds the chat and audience lists and the gift, title, danmu, entrance and PK helpers
 * once. joinRoom then fills them from the server's enter-room answer and opens the room socket.
 * User actions either broadcast through send, or call the goods API first and broadcast only on
 * code 0. Incoming socket messages arrive in RoomCallback, which updates the same adapters and
 * views. liveUid is set from joinRoom until leaveRoom and gates the buttons and teardown.
 */
package com.velsatec.live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.adapter.GuardRightAdapter;
import com.velsatec.live.adapter.LiveChatAdapter;
import com.velsatec.live.adapter.LiveUserAdapter;
import com.velsatec.live.bean.GuardRightBean;
import com.velsatec.live.bean.LiveBuyGuardMsgBean;
import com.velsatec.live.bean.LiveChatBean;
import com.velsatec.live.bean.LiveDanMuBean;
import com.velsatec.live.bean.LiveEnterRoomBean;
import com.velsatec.live.bean.LiveGiftPrizePoolWinBean;
import com.velsatec.live.bean.LiveGuardInfo;
import com.velsatec.live.bean.LiveLuckGiftWinBean;
import com.velsatec.live.bean.LiveReceiveGiftBean;
import com.velsatec.live.bean.LiveUserGiftBean;
import com.velsatec.live.bean.TurntableGiftBean;
import com.velsatec.live.custom.LiveLightView;
import com.velsatec.live.dialog.GiftPrizePoolFragment;
import com.velsatec.live.dialog.LiveChatListDialogFragment;
import com.velsatec.live.dialog.LiveChatRoomDialogFragment;
import com.velsatec.live.dialog.LiveGuardDialogFragment;
import com.velsatec.live.dialog.LiveInputDialogFragment;
import com.velsatec.live.dialog.LiveShareDialogFragment;
import com.velsatec.live.dialog.LiveUserListDialogFragment;
import com.velsatec.live.dialog.LuckPanRecordDialogFragment;
import com.velsatec.live.dialog.LuckPanTipDialogFragment;
import com.velsatec.live.dialog.LuckPanWinDialogFragment;

import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;
import app.core.live.http.GoodsApi;
import app.http.HttpCallback;
import app.live.danmu.LiveGiftViewHolder;
import app.live.danmu.LiveTitleAnimViewHolder;
import app.live.linkmic.pk.DanMuManager;
import app.live.linkmic.pk.EnterRoomView;
import app.live.linkmic.pk.PkLinkMicController;
import app.live.message.LiveRoomCallback;
import app.live.message.LiveSocketClient;
import app.live.message.SocketMessage;
import app.module.live.interfaces.LiveRoomHost;
import app.util.GoodsDialogUtil;
import app.util.ImagePicker;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room as every user sees it: the anchor, the audience, the chat, gifts, danmu and hearts, the room's
 * lists and sheets, and the socket that carries the room's messages. The audience and the anchor screens extend it.
 */
public abstract class LiveActivity extends AbsActivity implements LiveRoomHost, View.OnClickListener {
    /**
     * Set by joinRoom and cleared by leaveRoom. onClick ignores the room buttons while it is null,
     * and onDestroy calls leaveRoom only when it is set. endLive leaves it in place.
     */
    public String liveUid;
    public String stream;
    /**
     * The enter-room answer, read later for barrage_fee, share_url and title. It is null until the
     * first joinRoom and is kept after leaveRoom.
     */
    public JSONObject roomInfo;
    /**
     * Null before joinRoom and after leaveRoom or endLive; send silently drops messages while it
     * is null.
     */
    public LiveSocketClient socketClient;
    public LiveChatAdapter chatAdapter;
    public LiveUserAdapter userAdapter;
    public LiveGiftViewHolder giftViewHolder;
    public LiveTitleAnimViewHolder titleViewHolder;
    public EnterRoomView enterRoomView;
    public DanMuManager danMuManager;
    public PkLinkMicController pkController;
    public LiveGuardInfo guardInfo;
    /**
     * The user's balance as the server's string; joinRoom sets it and onCoinChanged replaces it
     * after each paid action.
     */
    public String coin;
    /**
     * Set from the enter-room answer and changed by a setAdmin message about this user;
     * onUserClick compares it with 40 and 50 to choose the menu.
     */
    public int usertype;
    /**
     * Reset to false by joinRoom, so the first heart in each room also posts a chat line.
     */
    public boolean lighted;
    /**
     * Also given to the title animation; onDestroy removes every callback and message posted to
     * it.
     */
    public final Handler handler = new Handler();
    /**
     * A pool of heart views. showLight reuses an idle one and adds a new one only when none is
     * idle, so the pool grows to the most hearts running at once and is never trimmed.
     */
    public final List<LiveLightView> lightViews = new ArrayList<>();
    public TextView votesView;
    public TextView userCountView;
    public ViewGroup lightContainer;
    /**
     * One instance serves every socket client that joinRoom creates.
     */
    public LiveRoomCallback roomCallback = new RoomCallback();
    /**
     * Created for the first chat window that opens and kept after that; closing a window calls
     * release on it but does not null it.
     */
    public ImagePicker chatPicker;

    @Override
    public void initData() {
        // Builds the views and helpers once; joinRoom and leaveRoom later only fill and clear
        // them, so this must run before any joinRoom.
        RecyclerView chatList = (RecyclerView) findViewById(R.id.chat_recyclerView);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new LiveChatAdapter(this);
        // A tap on a chat line opens the sender's menu through onUserClick, which ignores a null
        // id and the user's own lines.
        chatAdapter.setOnItemClickListener(new OnItemClickListener<LiveChatBean>() {
            @Override
            public void onItemClick(LiveChatBean bean, int position) {
                onUserClick(bean.getId(), bean.getUserNiceName());
            }
        });
        chatList.setAdapter(chatAdapter);
        RecyclerView userList = (RecyclerView) findViewById(R.id.user_recyclerView);
        userList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new LiveUserAdapter(this);
        userList.setAdapter(userAdapter);
        enterRoomView = new EnterRoomView(this, findViewById(R.id.room));
        giftViewHolder = new LiveGiftViewHolder(this, (ViewGroup) findViewById(R.id.gift_container));
        giftViewHolder.addToParent();
        titleViewHolder = new LiveTitleAnimViewHolder(this, (ViewGroup) findViewById(R.id.title_container), handler);
        titleViewHolder.addToParent();
        danMuManager = new DanMuManager(this, (ViewGroup) findViewById(R.id.danmu_container));
        // The controller is told whether this screen is the anchor's by testing for
        // LiveAnchorActivity.
        pkController = new PkLinkMicController(this, this, this instanceof LiveAnchorActivity, findViewById(R.id.room));
        votesView = (TextView) findViewById(R.id.votes);
        userCountView = (TextView) findViewById(R.id.user_count);
        lightContainer = (ViewGroup) findViewById(R.id.light_container);
        // All five buttons go to onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.user_count, R.id.btn_guard, R.id.btn_prize_pool, R.id.btn_luck_pan, R.id.btn_report}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Goes into the room with what the server answered to entering it: the anchor, the audience, the guards and
     * the socket.
     */
    public void joinRoom(String liveUid, String stream, JSONObject info) {
        this.liveUid = liveUid;
        this.stream = stream;
        roomInfo = info;
        // coin and usertype come from the same answer and drive later paid actions and the user
        // menu.
        coin = info.getString("coin");
        usertype = info.getIntValue("usertype");
        lighted = false;
        ((TextView) findViewById(R.id.anchor_name)).setText(info.getString("user_nicename"));
        ImageLoader.loadPlaceholderImage(this, info.getString("avatar"), (ImageView) findViewById(R.id.anchor_avatar));
        votesView.setText(info.getString("votestotal"));
        // userlists is a JSON array string, parsed into LiveUserGiftBean items that replace any
        // earlier list; the shown count is then taken from the adapter.
        userAdapter.replaceItems(JSON.parseArray(info.getString("userlists"), LiveUserGiftBean.class));
        updateUserCount();
        // A new guard info for each room. The answer must contain a guard object, whose type and
        // endtime become this user's guard state.
        guardInfo = new LiveGuardInfo();
        guardInfo.setGuardNum(info.getIntValue("guard_nums"));
        JSONObject guard = info.getJSONObject("guard");
        guardInfo.setMyGuardType(guard.getIntValue("type"));
        guardInfo.setMyGuardEndTime(guard.getString("endtime"));
        // Hides the end screen that a previous endLive may have shown.
        findViewById(R.id.live_end).setVisibility(View.GONE);
        titleViewHolder.showTitle(info.getString("title"));
        pkController.setPkStreamId(liveUid);
        // The socket is created last, after the lists and guard info its callbacks update are in
        // place. It connects to the answer's chatserver and enters with the same uid and stream.
        socketClient = new LiveSocketClient(info.getString("chatserver"), roomCallback);
        socketClient.enterRoom(liveUid, stream);
    }

    /**
     * Leaves the room: the socket is closed and what the room showed is cleared.
     */
    public void leaveRoom() {
        if (socketClient != null) {
            socketClient.release();
        }
        // Both are cleared here, so later sends are dropped and onClick and onDestroy treat the
        // activity as outside a room.
        socketClient = null;
        liveUid = null;
        // The shared views are cleared, not released, so the next joinRoom can reuse them.
        chatAdapter.clearMessages();
        userAdapter.clearItems();
        giftViewHolder.recycle();
        enterRoomView.stop2();
        enterRoomView.reset();
        pkController.reset();
    }

    /**
     * The count shown is the number of users in the adapter, so it follows every add and remove
     * made here and in RoomCallback.
     */
    public void updateUserCount() {
        userCountView.setText(String.valueOf(userAdapter.getItemCount()));
    }

    /**
     * Every broadcast in this class goes through here; with no socket, the message is dropped
     * without notice.
     */
    public void send(SocketMessage message) {
        if (socketClient != null) {
            socketClient.sendBroadcast(message);
        }
    }

    public void openChatWindow() {
        LiveInputDialogFragment fragment = new LiveInputDialogFragment();
        Bundle bundle = new Bundle();
        // Before the first joinRoom, roomInfo is null and the dialog gets an empty danmu price.
        bundle.putString("danmuPrice", roomInfo == null ? "" : roomInfo.getString("barrage_fee"));
        bundle.putString("coinName", ResourceUtils.getString(R.string.coin_name));
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveInputDialogFragment");
    }

    /**
     * The private messages, the room's anchor first; a tap opens the chat with that user.
     */
    public void openChatListWindow() {
        LiveChatListDialogFragment fragment = new LiveChatListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", liveUid);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveChatListDialogFragment");
    }

    /**
     * The chosen user goes in as a Parcelable, together with the follow flag.
     */
    public void openChatRoomWindow(UserBean user, boolean follow) {
        LiveChatRoomDialogFragment fragment = new LiveChatRoomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userBean", user);
        bundle.putBoolean("follow", follow);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveChatRoomDialogFragment");
    }

    /**
     * The open chat window gets the room's picker for its permissions, images and location; closing it drops what
     * the picker waits for.
     */
    public void setChatRoomDialog(LiveChatRoomDialogFragment dialog, boolean open) {
        if (open) {
            if (chatPicker == null) {
                chatPicker = new ImagePicker(this);
            }
            dialog.setPicker(chatPicker);
        } else if (chatPicker != null) {
            chatPicker.release();
        }
    }

    /**
     * Same SendMsg shape as the heart line in light, without the heart flag; content goes as ct.
     */
    public void sendChatMessage(String content) {
        send(new SocketMessage().putParam("_method_", "SendMsg").putParam("action", 0).putParam("msgtype", "2").putParam("ct", content));
    }

    /**
     * A danmu is paid for first; the server's token then goes to the room, which shows what was paid for.
     */
    public void sendDanmu(String content) {
        GoodsApi.sendBarrage(liveUid, stream, content, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array shows the server's msg and sends nothing.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The first info item holds the new balance and the barragetoken. The balance is
                // stored before the token is broadcast as the ct of SendBarrage.
                JSONObject obj = JSON.parseObject(info[0]);
                onCoinChanged(obj.getString("coin"));
                send(new SocketMessage().putParam("_method_", "SendBarrage").putParam("action", 7).putParam("ct", obj.getString("barragetoken")));
            }
        });
    }

    /**
     * Broadcasts giftToken as the ct of a SendGift message; no request to the server is made here.
     */
    public void sendGiftMessage(LiveGiftBean gift, String giftToken) {
        send(new SocketMessage().putParam("_method_", "SendGift").putParam("action", 0).putParam("ct", giftToken));
    }

    /**
     * Keeps this room's balance and the app-wide user's balance in step; when AppContext has no
     * user bean, only the field changes.
     */
    public void onCoinChanged(String coin) {
        this.coin = coin;
        UserBean user = AppContext.getInstance().getUserBean();
        if (user != null) {
            user.setCoin(coin);
        }
    }

    /**
     * A heart floats up; the first one of a room also tells the chat.
     */
    public void light() {
        // The heart is drawn locally at once, before anything is sent.
        showLight();
        // Only the first heart since joinRoom also posts a chat line with the heart flag set.
        if (!lighted) {
            lighted = true;
            send(new SocketMessage().putParam("_method_", "SendMsg").putParam("action", 0).putParam("msgtype", "2")
                    .putParam("heart", 1).putParam("ct", ResourceUtils.getString(R.string.live_light)));
        }
        // Every heart, first or not, is broadcast as a light message, which RoomCallback.onRetry
        // turns into a drawn heart.
        send(new SocketMessage().putParam("_method_", "light").putParam("action", 2));
    }

    public void showLight() {
        LiveLightView view = null;
        // The loop does not stop early, so when several views are idle, the last one found is
        // reused.
        for (LiveLightView item : lightViews) {
            if (item.isIdle()) {
                view = item;
            }
        }
        // With no idle view, a new one is added to both the container and the pool.
        if (view == null) {
            view = new LiveLightView(this);
            view.setImageResource(R.mipmap.icon_live_light);
            lightContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            lightViews.add(view);
        }
        view.setIdle(false);
        // Sizes are kept at 1 or more, so the path is not degenerate before the container is laid
        // out.
        int width = Math.max(lightContainer.getWidth(), 1), height = Math.max(lightContainer.getHeight(), 1);
        Path path = new Path();
        // A quadratic curve from 80% across at the bottom to 60% across at the top, bending
        // through a random x at half height. Example: a 200 by 400 container gives start (160,
        // 400), control (0 to 200, 200) and end (120, 0).
        path.moveTo(width * 0.8f, height);
        path.quadTo(width * (float) Math.random(), height / 2f, width * 0.6f, 0);
        view.startAnimation(new PathMeasure(path, false));
    }

    public void openShareWindow() {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.setShareListener(new LiveShareDialogFragment.ShareListener() {
            @Override
            public void onShared(String type) {
                String link = roomInfo.getString("share_url") == null ? "live://" + liveUid : roomInfo.getString("share_url");
                // The link type copies to the clipboard; any other type opens the system share
                // chooser with the title and link as text.
                if ("link".equals(type)) {
                    ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
                    ToastUtils.showResToast(R.string.copy_success);
                } else {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, roomInfo.getString("title") + " " + link), null));
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    /**
     * The red packets of the room; one is opened by a tap.
     */
    public void openRedPackWindow() {
        GoodsApi.getRedPackList(liveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any failure, including an empty list, shows the no-red-packet toast.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showResToast(R.string.live_red_pack_none);
                    return;
                }
                // Arrays.toString joins the info strings as [a, b], so JSON object strings become
                // one JSON array. For example, items {"id":"1"} and {"id":"2"} parse as an array
                // of two objects.
                final JSONArray list = JSON.parseArray(java.util.Arrays.toString(info));
                String[] items = new String[list.size()];
                for (int i = 0; i < items.length; i++) {
                    JSONObject red = list.getJSONObject(i);
                    // Each line reads nickname, a full-width colon, des, then left in brackets,
                    // e.g. X：Y (3).
                    items[i] = red.getString("user_nicename") + "：" + red.getString("des") + " (" + red.getString("left") + ")";
                }
                new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped row's index is also its object's index in list, whose id is
                        // passed to robRedPack.
                        robRedPack(list.getJSONObject(which).getString("id"));
                    }
                }).show();
            }
        });
    }

    public void robRedPack(String redId) {
        GoodsApi.robRedPack(liveUid, redId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or empty info shows the server's msg and leaves the balance
                // alone.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The first info item gives the new balance and the amount won, which is shown in
                // a toast.
                JSONObject obj = JSON.parseObject(info[0]);
                onCoinChanged(obj.getString("coin"));
                ToastUtils.showToast(ResourceUtils.getString(R.string.live_red_pack_win, obj.getString("win")));
            }
        });
    }

    /**
     * Broadcasts a SendRed message with a fixed text; no request to the server is made here.
     */
    public void onRedPackSent() {
        send(new SocketMessage().putParam("_method_", "SendRed").putParam("action", 0).putParam("ct", ResourceUtils.getString(R.string.live_red_pack_sent)));
    }

    /**
     * The kinds of guard with their prices; buying one tells the room.
     */
    public void openBuyGuardWindow() {
        GoodsApi.getGuardBuyList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code, nothing is shown.
                if (code != 0) {
                    return;
                }
                // Same array building as openRedPackWindow; each item reads name, price and the
                // coin name.
                final JSONArray list = JSON.parseArray(java.util.Arrays.toString(info));
                String[] items = new String[list.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = list.getJSONObject(i).getString("name") + " " + list.getJSONObject(i).getString("coin") + ResourceUtils.getString(R.string.coin_name);
                }
                // The kind chosen shows its privileges; the button buys it.
                final RecyclerView rights = new RecyclerView(context);
                rights.setLayoutManager(new LinearLayoutManager(context));
                // A one-element array, so the anonymous listeners can change the chosen index,
                // since captured locals must be effectively final.
                final int[] chosen = {0};
                DialogInterface.OnClickListener choose = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen[0] = which;
                        // Each choice rebuilds the privileges list from that kind's rights JSON.
                        rights.setAdapter(new GuardRightAdapter(context, JSON.parseArray(list.getJSONObject(which).getString("rights"), GuardRightBean.class)));
                    }
                };
                // Called by hand with index 0, so the first kind's privileges already show when
                // the dialog opens with item 0 checked.
                choose.onClick(null, 0);
                new AlertDialog.Builder(context).setSingleChoiceItems(items, 0, choose).setView(rights)
                        .setPositiveButton(R.string.guard_buy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Buys the kind last chosen, not the button's which.
                        buyGuard(list.getJSONObject(chosen[0]).getString("id"));
                    }
                }).show();
            }
        });
    }

    public void buyGuard(String guardId) {
        GoodsApi.buyGuard(liveUid, stream, guardId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or empty info shows the server's msg and changes nothing.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                onCoinChanged(obj.getString("coin"));
                // The answer's type and endtime replace this user's guard state before the room is
                // told through BuyGuard.
                guardInfo.setMyGuardType(obj.getIntValue("type"));
                guardInfo.setMyGuardEndTime(obj.getString("endtime"));
                send(new SocketMessage().putParam("_method_", "BuyGuard").putParam("action", 0));
            }
        });
    }

    public void openGuardWindow() {
        LiveGuardDialogFragment fragment = new LiveGuardDialogFragment();
        Bundle bundle = new Bundle();
        // anchor is true when the current user owns this room.
        bundle.putBoolean("anchor", AppContext.getInstance().isSelf(liveUid));
        bundle.putString("liveUid", liveUid);
        fragment.setArguments(bundle);
        fragment.setGuardInfo(guardInfo);
        fragment.show(getSupportFragmentManager(), "LiveGuardDialogFragment");
    }

    public void openUserListWindow() {
        LiveUserListDialogFragment fragment = new LiveUserListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", liveUid);
        bundle.putString("stream", stream);
        fragment.setArguments(bundle);
        // The dialog gets a copy of the adapter's list, so later joins and leaves in the room do
        // not change it.
        fragment.setUserList(new ArrayList<>(userAdapter.mList));
        fragment.setItemClickListener(new OnItemClickListener<LiveUserGiftBean>() {
            @Override
            public void onItemClick(LiveUserGiftBean bean, int position) {
                onUserClick(bean.getId(), bean.getUserNiceName());
            }
        });
        fragment.show(getSupportFragmentManager(), "LiveUserListDialogFragment");
    }

    /**
     * The lucky wheel: a turn costs coins and puts the gift won in the backpack; the records and the rules.
     */
    public void openLuckPanWindow() {
        String[] items = {ResourceUtils.getString(R.string.live_luck_pan_turn), ResourceUtils.getString(R.string.live_luck_pan_record),
                ResourceUtils.getString(R.string.live_luck_pan_rule)};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rows are turn, record and rule, in that order; only a turn calls the server.
                if (which == 0) {
                    turnLuckPan();
                } else if (which == 1) {
                    new LuckPanRecordDialogFragment().show(getSupportFragmentManager(), "LuckPanRecordDialogFragment");
                } else {
                    new LuckPanTipDialogFragment().show(getSupportFragmentManager(), "LuckPanTipDialogFragment");
                }
            }
        }).show();
    }

    public void turnLuckPan() {
        GoodsApi.turnLuckPan(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or empty info shows the server's msg and opens no dialog.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The first info item holds the new balance and the list of gifts won, which the
                // win dialog shows.
                JSONObject obj = JSON.parseObject(info[0]);
                onCoinChanged(obj.getString("coin"));
                LuckPanWinDialogFragment fragment = new LuckPanWinDialogFragment();
                fragment.setGifts(JSON.parseArray(obj.getString("list"), TurntableGiftBean.class));
                fragment.show(getSupportFragmentManager(), "LuckPanWinDialogFragment");
            }
        });
    }

    /**
     * A user of the room: the anchor and admins can mute, kick or (the anchor) make an admin; others see the
     * user's page.
     */
    public void onUserClick(final String uid, final String name) {
        // No menu for a missing uid or for the user's own entries.
        if (uid == null || AppContext.getInstance().isSelf(uid)) {
            return;
        }
        // A usertype below 40 only opens the user's home page.
        if (usertype < 40) {
            GoodsDialogUtil.forwardUserHome(this, uid);
            return;
        }
        // A usertype of 50 gets mute, kick and set-admin; any other value from 40 up gets mute and
        // kick. services and names share indices, and items is sized by services, so the third
        // name is used only at 50.
        final String[] services = usertype == 50 ? new String[]{"Live.setShutUp", "Live.kicking", "Live.setAdmin"}
                : new String[]{"Live.setShutUp", "Live.kicking"};
        final int[] names = {R.string.live_shut_up, R.string.live_kick, R.string.live_set_admin};
        String[] items = new String[services.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = ResourceUtils.getString(names[i]);
        }
        new AlertDialog.Builder(this).setTitle(name).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                // which picks the service by the same index as the menu row.
                GoodsApi.manageUser(services[which], liveUid, uid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // Row 2 is set-admin. isadmin from the answer becomes the action, with 1
                        // choosing the set text and anything else the unset text. touid is matched
                        // against the current user in onCountUpdated.
                        if (which == 2) {
                            int admin = JSON.parseObject(info[0]).getIntValue("isadmin");
                            send(new SocketMessage().putParam("_method_", "setAdmin").putParam("action", admin).putParam("touid", uid)
                                    .putParam("ct", name + ResourceUtils.getString(admin == 1 ? R.string.live_set_admin_msg : R.string.live_unset_admin_msg)));
                        } else {
                            // Rows 0 and 1 broadcast ShutUpUser or KickUser with action 1, the
                            // target uid, and the name followed by the matching text.
                            send(new SocketMessage().putParam("_method_", which == 0 ? "ShutUpUser" : "KickUser").putParam("action", 1)
                                    .putParam("touid", uid).putParam("ct", name + ResourceUtils.getString(which == 0 ? R.string.live_shut_up_msg : R.string.live_kick_msg)));
                        }
                    }
                });
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Before joinRoom or after leaveRoom, every room button is ignored.
        if (liveUid == null) {
            return;
        }
        if (id == R.id.user_count) {
            openUserListWindow();
        } else if (id == R.id.btn_guard) {
            openGuardWindow();
        } else if (id == R.id.btn_prize_pool) {
            GiftPrizePoolFragment fragment = new GiftPrizePoolFragment();
            // The prize pool dialog gets the uid and the stream through its public fields.
            fragment.liveUid = liveUid;
            fragment.liveId = stream;
            fragment.show(getSupportFragmentManager(), "GiftPrizePoolFragment");
        } else if (id == R.id.btn_luck_pan) {
            openLuckPanWindow();
        } else if (id == R.id.btn_report) {
            LiveReportActivity.start(this, liveUid);
        }
    }

    /**
     * The live is over: the end shows and the room's socket is closed.
     */
    public void endLive() {
        // liveUid is left set, so the buttons still work and onDestroy still runs leaveRoom, whose
        // null check on the socket covers this case.
        findViewById(R.id.live_end).setVisibility(View.VISIBLE);
        if (socketClient != null) {
            socketClient.release();
        }
        socketClient = null;
    }

    public void addSystemChat(int resId) {
        addSystemChat(ResourceUtils.getString(resId));
    }

    @Override
    public ViewGroup getPkContainer() {
        // Looked up on each call rather than cached.
        return (ViewGroup) findViewById(R.id.pk_container);
    }

    @Override
    public void onDestroy() {
        // Leaves the room first, while the adapters and helpers it clears still exist, then
        // releases the helpers for good.
        if (liveUid != null) {
            leaveRoom();
        }
        // Drops pending callbacks, such as the title animation's steps, before the helpers are
        // released.
        handler.removeCallbacksAndMessages(null);
        giftViewHolder.release();
        titleViewHolder.release();
        enterRoomView.release();
        danMuManager.release2();
        pkController.release();
        for (LiveLightView view : lightViews) {
            view.release();
        }
        // super runs last, after every helper is released.
        super.onDestroy();
    }

    public void addSystemChat(String content) {
        LiveChatBean bean = new LiveChatBean();
        // Built locally with type 1 and added to the chat; nothing is sent.
        bean.setType(1);
        bean.setContent(content);
        chatAdapter.addMessage(bean);
    }

    /**
     * The room's socket messages, as LiveSocketClient names the callbacks (the comments say which message).
     * Messages a viewer's room shows nothing for stay empty: conn's answer, a socket drop, ShutUpUser (its
     * system line is already in the chat), StartEndLive 19, link-mic (ConnectVideo, LiveConnect) and the PK
     * messages between anchors.
     */
    public class RoomCallback implements LiveRoomCallback {

        @Override
        public void onChatReceived(LiveChatBean chatBean) {
            // Chat lines from the socket go to the adapter as they are.
            chatAdapter.addMessage(chatBean);
        }

        @Override
        public void onEnterRoomReceived(LiveEnterRoomBean enterRoomBean) {
            // An entrance plays in the entrance view, adds the user to the audience, refreshes the
            // count and posts the entrance's chat line. The user bean must be a LiveUserGiftBean,
            // or the cast throws.
            enterRoomView.enqueue(enterRoomBean);
            userAdapter.addItem((LiveUserGiftBean) enterRoomBean.getUserBean());
            updateUserCount();
            chatAdapter.addMessage(enterRoomBean.getLiveChatBean());
        }

        /** disconnect: a user left */
        @Override
        public void onUserJoined(UserBean userBean) {
            // The user is removed by id and the count is refreshed.
            userAdapter.removeItemById(userBean.getId());
            updateUserCount();
        }

        @Override
        public void onDanMuReceived(LiveDanMuBean danMuBean) {
            danMuManager.addDanMu(danMuBean);
        }

        @Override
        public void onGiftReceived(LiveReceiveGiftBean giftBean) {
            // The gift animation, its chat line and the new vote total all come from the one bean.
            giftViewHolder.showGift(giftBean, false);
            chatAdapter.addMessage(giftBean.getLiveChatBean());
            votesView.setText(String.valueOf(giftBean.getVotestotal()));
        }

        @Override
        public void onGuardBought(LiveBuyGuardMsgBean guardMsgBean) {
            // Updates the guard count, the vote total and the buyer's guard type in the audience
            // list, then posts a system line.
            guardInfo.setGuardNum(guardMsgBean.getGuardNum());
            votesView.setText(guardMsgBean.getVotes());
            userAdapter.updateGuardType(guardMsgBean.getUid(), guardMsgBean.getGuardType());
            addSystemChat(guardMsgBean.getUserName() + ResourceUtils.getString(R.string.live_guard_bought));
        }

        /** SendRed: a red packet was sent in the room */
        @Override
        public void onChatDeleted(LiveChatBean chatBean) {
            chatAdapter.addMessage(chatBean);
        }

        /** KickUser */
        @Override
        public void onShowToast(String touid) {
            // When the kicked uid is this user, the room screen closes and onDestroy then leaves
            // the room; for anyone else, the user leaves the audience list.
            if (AppContext.getInstance().isSelf(touid)) {
                ToastUtils.showResToast(R.string.live_kicked);
                finish();
            } else {
                userAdapter.removeItemById(touid);
                updateUserCount();
            }
        }

        /** setAdmin */
        @Override
        public void onCountUpdated(String touid, int action) {
            if (AppContext.getInstance().isSelf(touid)) {
                // Only this user's own usertype changes: action 1 sets 40 and anything else sets
                // 30, which changes what onUserClick offers.
                usertype = action == 1 ? 40 : 30;
            }
        }

        /** StartEndLive 18: the anchor ended the live */
        @Override
        public void onUpdate() {
            // Ending by the anchor and a stop both lead to endLive.
            endLive();
        }

        /** stopplay: the room was stopped */
        @Override
        public void onSync() {
            endLive();
        }

        /** updateVotes */
        @Override
        public void onErrorReceived(String uid, String votes, int isFirst) {
            votesView.setText(votes);
        }

        /** light: someone lit a heart */
        @Override
        public void onRetry() {
            // Draws a heart only; nothing is sent back.
            showLight();
        }

        /** requestFans */
        @Override
        public void onUserGiftListLoaded(List<LiveUserGiftBean> beans) {
            // More audience rows are appended to the existing list, not put in its place.
            userAdapter.appendItems(beans);
            updateUserCount();
        }

        @Override
        public void onLuckGiftWon(LiveLuckGiftWinBean giftWinBean) {
            // Wins are shown as system lines built from the bean's uname and lucktimes.
            addSystemChat(giftWinBean.getUname() + ResourceUtils.getString(R.string.live_luck_win, giftWinBean.getLucktimes()));
        }

        @Override
        public void onPrizePoolWon(LiveGiftPrizePoolWinBean prizePoolWinBean) {
            addSystemChat(prizePoolWinBean.getUname() + ResourceUtils.getString(R.string.live_prize_pool_win, prizePoolWinBean.getWincoin()));
        }

        /** jackpotUp */
        @Override
        public void onRedirect(String uplevel) {
            // The level arrives as a string and fills the prize pool text.
            addSystemChat(ResourceUtils.getString(R.string.live_prize_pool_up, uplevel));
        }

        /** changeLive: the room's type changed */
        @Override
        public void onStatusChanged(int status) {
            addSystemChat(R.string.live_type_changed);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onSendResult(String msg, String code) {
        }

        @Override
        public void onHide() {
        }

        /** PK gift totals: this room's, the other room's */
        @Override
        public void onDurationUpdate(long left, long max) {
            pkController.updatePkScores(left, max);
        }

        @Override
        public void onUserAction(UserBean userBean, String actionName) {
        }

        @Override
        public void onCommandReceived(String command, String action, String data) {
        }

        @Override
        public void onRoomExit() {
        }

        @Override
        public void onUserLeft(UserBean userBean) {
        }

        @Override
        public void onUserEvent(UserBean userBean, String str) {
        }

        @Override
        public void onTextChanged(String title, String value) {
        }

        @Override
        public void onShowDialog(String title, String content) {
        }

        /** LivePK 4: this room's anchor is in a PK with pkuid */
        @Override
        public void onShowError(String pkuid) {
            // The PK starts with the other anchor's uid.
            pkController.startPk(pkuid);
        }

        @Override
        public void onShowTip(String msg, String value) {
        }

        @Override
        public void onWarn(String title) {
        }

        @Override
        public void onFinish() {
        }

        /** LivePK 9: the PK's winner, "0" for a draw */
        @Override
        public void onNotice(String winUid) {
            // The winner uid goes to the PK controller as it arrived.
            pkController.onPkResult(winUid);
        }

        @Override
        public void onReconnect() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onPrepare() {
        }

        @Override
        public void onPlayStart() {
        }

        @Override
        public void onPlayEnd() {
        }

        @Override
        public void onTick() {
        }

        @Override
        public void onWait() {
        }

        @Override
        public void onRefresh() {
        }
    }
}
