/*
 * Runs the anchor's side of a live room on top of LiveActivity. initData installs AnchorCallback
 * as the room callback before the parent setup, reads the SDK, push config and store flag from the
 * extras, and builds the camera preview, the anchor bar and the ready screen. The ready screen
 * collects a title, a category id, a room type with its value and a share channel. startLive sends
 * these to createRoom, hides the ready screen, joins the room with the returned uid and stream,
 * wires PK to the socket and starts pushing to the returned address. While live, function ids from
 * the menu drive beauty, camera, flash, music, share, red packets and link-mic, and back or close
 * asks before stopping the room.
 */
package com.velsatec.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.bean.LiveClassBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LivePkAdapter;
import com.velsatec.live.adapter.LiveReadyClassAdapter;
import com.velsatec.live.adapter.LiveReadyShareAdapter;
import com.velsatec.live.bean.LiveKsyConfigBean;
import com.velsatec.live.bean.LivePkBean;
import com.velsatec.live.bean.LiveRoomTypeBean;
import com.velsatec.live.dialog.LiveFunctionDialogFragment;
import com.velsatec.live.dialog.LiveRedPackSendDialogFragment;
import com.velsatec.live.dialog.LiveRoomTypeDialogFragment;
import com.velsatec.live.dialog.LiveShopDialogFragment;
import com.velsatec.live.dialog.LiveTimeDialogFragment;
import com.velsatec.live.music.LiveMusicDialogFragment;
import com.velsatec.live.music.LiveMusicViewHolder;

import app.base.live.bean.MusicBean2;
import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.core.live.http.GoodsApi;
import app.core.live.interfaces.LiveFunctionClickListener;
import app.http.HttpCallback;
import app.live.danmu.LiveAnchorViewHolder;
import app.live.danmu.LivePushTxView;
import app.live.message.SocketMessage;
import app.util.DialogUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;
import beauty.api.AdvancedBeautyControl;
import beauty.api.BeautyPanel;
import beauty.ui.AdvancedBeautyPanel;
import beauty.ui.BasicBeautyPanel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The anchor's live screen: the camera preview under the ready screen (title, category, room type and price, share
 * channel); starting creates the room and pushes the stream, then the room runs as every room does, with the
 * anchor's bar (function menu, PK, link-mic, red packets, shop), until the anchor ends the live.
 */
public class LiveAnchorActivity extends LiveActivity implements LiveFunctionClickListener {
    public int liveSdk;
    /**
     * Push settings, passed as JSON text in the intent and parsed back in initData.
     */
    public LiveKsyConfigBean liveKsyConfig;
    /**
     * 1 shows the shop button on the anchor bar; any other value hides it.
     */
    public int haveStore;
    public LivePushTxView pushView;
    public LiveAnchorViewHolder anchorViewHolder;
    public LiveMusicViewHolder musicView;
    public View readyView;
    public EditText titleEdit;
    public TextView roomTypeView;
    public LiveReadyClassAdapter classAdapter;
    public LiveReadyShareAdapter shareAdapter;
    /**
     * Id of the checked category, 0 until one is tapped; sent as is to createRoom.
     */
    public int liveClassId;
    /**
     * With roomTypeValue this is what createRoom gets: the value is empty for type 0, the password
     * for type 1, the price typed for other types, and for type 3 the coins as a decimal string
     * that chooseRoomType parses back.
     */
    public int roomType;
    public String roomTypeValue = "";
    /**
     * Flash state as this screen tracks it; switching camera resets it to false.
     */
    public boolean flashOn;
    /**
     * Wall-clock time the push started, set in startLive; endLive subtracts it to get the duration
     * shown.
     */
    public long startTime;

    public static void forward(Context context, int liveSdk, LiveKsyConfigBean config, int haveStore) {
        // The config crosses the intent as a JSON string and initData parses it back with fastjson
        // into the same bean type.
        context.startActivity(new Intent(context, LiveAnchorActivity.class).putExtra("liveSdk", liveSdk)
                .putExtra("liveKsyConfig", JSON.toJSONString(config)).putExtra("haveStore", haveStore));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_anchor;
    }

    @Override
    public void initData() {
        // Set before super.initData runs, so the parent's setup already sees the anchor callback.
        roomCallback = new AnchorCallback();
        super.initData();
        liveSdk = getIntent().getIntExtra("liveSdk", 0);
        liveKsyConfig = JSON.parseObject(getIntent().getStringExtra("liveKsyConfig"), LiveKsyConfigBean.class);
        haveStore = getIntent().getIntExtra("haveStore", 0);
        pushView = new LivePushTxView(this, (ViewGroup) findViewById(R.id.preview));
        pushView.addToParent();
        pushView.subscribeActivityLifeCycle();
        anchorViewHolder = new LiveAnchorViewHolder(this, (ViewGroup) findViewById(R.id.bottom));
        anchorViewHolder.addToParent();
        anchorViewHolder.setShopVisible(haveStore == 1);
        readyView = findViewById(R.id.ready);
        titleEdit = (EditText) findViewById(R.id.ready_title);
        roomTypeView = (TextView) findViewById(R.id.ready_type);
        ConfigBean config = AppContext.getInstance().getConfig();
        RecyclerView classList = (RecyclerView) findViewById(R.id.ready_class);
        classList.setLayoutManager(new LinearLayoutManager(this));
        // A missing config or a missing category list gives an empty list, so the adapter never
        // receives null.
        classAdapter = new LiveReadyClassAdapter(this, config == null || config.getLiveClass() == null ? new ArrayList<LiveClassBean>() : config.getLiveClass());
        classAdapter.setOnItemClickListener(new OnItemClickListener<LiveClassBean>() {
            @Override
            public void onItemClick(LiveClassBean bean, int position) {
                // Single choice: only the tapped bean stays checked, compared by reference, then
                // the whole list redraws.
                for (LiveClassBean item : classAdapter.classes) {
                    item.setChecked(item == bean);
                }
                classAdapter.notifyDataSetChanged();
                liveClassId = bean.getId();
            }
        });
        classList.setAdapter(classAdapter);
        RecyclerView shareList = (RecyclerView) findViewById(R.id.ready_share);
        shareList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shareAdapter = new LiveReadyShareAdapter(this);
        shareList.setAdapter(shareAdapter);
        // The first type the config lists becomes the default with an empty value; without a type
        // list roomType stays 0 and the label keeps its layout text.
        if (config != null && config.getLiveType() != null) {
            setRoomType(LiveRoomTypeBean.getLiveTypeList(config.getLiveType()).get(0), "");
        }
        // The three ready-screen buttons share onClick; any other view falls through to
        // LiveActivity's handler.
        for (int id : new int[]{R.id.btn_ready_close, R.id.ready_type, R.id.btn_start_live}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ready_close) {
            finish();
        } else if (id == R.id.ready_type) {
            chooseRoomType();
        } else if (id == R.id.btn_start_live) {
            startLive();
        } else {
            super.onClick(v);
        }
    }

    public void setRoomType(LiveRoomTypeBean bean, String value) {
        // Stores the id and value createRoom will send, and shows the type name in the ready
        // label.
        roomType = bean.getId();
        roomTypeValue = value;
        roomTypeView.setText(getString(R.string.live_ready_type, bean.getName()));
    }

    /**
     * A password room asks for the password, a ticket room for the price, a room paid by the minute for the price
     * per minute.
     */
    public void chooseRoomType() {
        LiveRoomTypeDialogFragment fragment = new LiveRoomTypeDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog opens with the current type checked.
        bundle.putInt("checkedId", roomType);
        fragment.setArguments(bundle);
        fragment.setCallback(new DataCallback<LiveRoomTypeBean>() {
            @Override
            public void onResult(final LiveRoomTypeBean bean) {
                // Type 0 needs no value, so it is set at once.
                if (bean.getId() == 0) {
                    setRoomType(bean, "");
                } else if (bean.getId() == 3) {
                    LiveTimeDialogFragment time = new LiveTimeDialogFragment();
                    Bundle args = new Bundle();
                    // Reopening type 3 pre-selects the coins chosen before; roomTypeValue then
                    // holds the String.valueOf of an Integer, so parseInt succeeds. From any other
                    // type the dialog starts at 0.
                    args.putInt("checkedCoin", roomType == 3 ? Integer.parseInt(roomTypeValue) : 0);
                    time.setArguments(args);
                    time.setCallback(new DataCallback<Integer>() {
                        @Override
                        public void onResult(Integer coin) {
                            setRoomType(bean, String.valueOf(coin));
                        }
                    });
                    time.show(getSupportFragmentManager(), "LiveTimeDialogFragment");
                } else {
                    DialogUtils.showInputDialog(context, getString(bean.getId() == 1 ? R.string.live_room_pwd : R.string.live_room_price),
                            bean.getId() == 1 ? 2 : 1, new DialogUtils.OnConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, String content) {
                                    // An empty entry keeps the dialog open and leaves the type
                                    // unchanged.
                                    if (!content.isEmpty()) {
                                        dialog.dismiss();
                                        setRoomType(bean, content);
                                    }
                                }
                            });
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "LiveRoomTypeDialogFragment");
    }

    /**
     * The server opens the room; the anchor goes in, the stream is pushed and the live is shared on the chosen channel.
     */
    public void startLive() {
        GoodsApi.createRoom(titleEdit.getText().toString().trim(), liveClassId, roomType, roomTypeValue, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failure or an empty info array stops here with the ready screen still shown,
                // so the start button can be pressed again.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The first info element holds the new room; its uid, stream, push and title
                // fields are all read below.
                JSONObject obj = JSON.parseObject(info[0]);
                readyView.setVisibility(View.GONE);
                joinRoom(obj.getString("uid"), obj.getString("stream"), obj);
                // PK is wired to socketClient only after joinRoom has run with the new room's uid
                // and stream.
                pkController.setPkRequester(socketClient);
                // Taken just before the push starts, so the end screen counts from here.
                startTime = System.currentTimeMillis();
                pushView.startPush(obj.getString("push"));
                String channel = shareAdapter.getSelectedName();
                if (channel != null) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, obj.getString("title") + " live://" + liveUid), channel));
                }
            }
        });
    }

    public void showFunctionDialog() {
        LiveFunctionDialogFragment fragment = new LiveFunctionDialogFragment();
        Bundle bundle = new Bundle();
        // The menu receives the current flash state so it can show it.
        bundle.putBoolean("openFlash", flashOn);
        fragment.setArguments(bundle);
        fragment.setCallback(this);
        fragment.show(getSupportFragmentManager(), "LiveFunctionDialogFragment");
    }

    public void onFunctionDialogDestroy() {
        // Called when the function menu closes, to put the bar's function icon back.
        anchorViewHolder.resetFunctionIcon();
    }

    /**
     * 2001 beauty, 2002 camera, 2003 flash, 2004 music, 2005 share, 2007 red packet, 2008 link-mic.
     */
    @Override
    public void onFunctionClick(int functionId) {
        if (functionId == 2001) {
            // The panel follows the beauty control the pusher reports: the advanced panel only for
            // an AdvancedBeautyControl, the basic one for anything else, both placed in the room
            // view.
            BeautyPanel panel = pushView.getBeautyCallback() instanceof AdvancedBeautyControl ? new AdvancedBeautyPanel(this, (ViewGroup) findViewById(R.id.room))
                    : new BasicBeautyPanel(this, (ViewGroup) findViewById(R.id.room));
            panel.setEffectControl(pushView.getBeautyCallback());
            panel.show();
        } else if (functionId == 2002) {
            pushView.switchCamera();
            // After a camera switch the flash is taken as off.
            flashOn = false;
        } else if (functionId == 2003) {
            // flashOn flips only when setFlash returns true; a false return shows the front-camera
            // message and keeps the state.
            if (pushView.setFlash(!flashOn)) {
                flashOn = !flashOn;
            } else {
                ToastUtils.showResToast(R.string.live_flash_front);
            }
        } else if (functionId == 2004) {
            openMusicWindow();
        } else if (functionId == 2005) {
            openShareWindow();
        } else if (functionId == 2007) {
            openRedPackSendWindow();
        } else if (functionId == 2008) {
            anchorViewHolder.toggleLinkMic();
        }
    }

    /**
     * The chosen song plays on the pusher and shows in the room with its lyrics; closing it stops it.
     */
    public void openMusicWindow() {
        // The music view is built once and reused on later openings; its close callback stops the
        // background music on the pusher.
        if (musicView == null) {
            musicView = new LiveMusicViewHolder(this, (ViewGroup) findViewById(R.id.room));
            musicView.subscribeActivityLifeCycle();
            musicView.setCloseCallback(new Runnable() {
                @Override
                public void run() {
                    pushView.stopBGM();
                }
            });
        }
        LiveMusicDialogFragment fragment = new LiveMusicDialogFragment();
        fragment.setActionListener(new LiveMusicDialogFragment.ActionListener() {
            @Override
            public void onChoose(MusicBean2 bean) {
                // The room shows the song while the pusher plays the file that LiveMusicViewHolder
                // maps the song id to.
                musicView.play(bean);
                pushView.playBGM(LiveMusicViewHolder.getMusicFile(bean.getId()).getAbsolutePath());
            }
        });
        fragment.show(getSupportFragmentManager(), "LiveMusicDialogFragment");
    }

    public void openRedPackSendWindow() {
        LiveRedPackSendDialogFragment fragment = new LiveRedPackSendDialogFragment();
        // The red packet is tied to this room's uid.
        fragment.setLiveId(liveUid);
        fragment.show(getSupportFragmentManager(), "LiveRedPackSendDialogFragment");
    }

    public void openShop() {
        LiveShopDialogFragment fragment = new LiveShopDialogFragment();
        Bundle bundle = new Bundle();
        // The shop dialog reads the room uid from its arguments.
        bundle.putString("liveUid", liveUid);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveShopDialogFragment");
    }

    public void showAddGoods() {
        startActivity(new Intent(this, LiveGoodsAddActivity.class));
    }

    /**
     * The other anchors live now; inviting one sends the PK apply.
     */
    public void openPk() {
        // The dialog is shown empty and filled when getLivePkList answers with code 0; any other
        // code leaves it empty with no message.
        final LivePkAdapter adapter = new LivePkAdapter(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(list).show();
        adapter.setOnItemClickListener(new OnItemClickListener<LivePkBean>() {
            @Override
            public void onItemClick(LivePkBean bean, int position) {
                // Choosing an anchor closes the dialog and sends the apply with that anchor's uid
                // and stream.
                dialog.dismiss();
                pkController.applyPk(bean.uid, bean.stream);
            }
        });
        GoodsApi.getLivePkList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    adapter.replaceItems(JSON.parseArray(Arrays.toString(info), LivePkBean.class));
                }
            }
        });
    }

    public void setPkButtonEnabled(boolean enabled) {
        // Shows or hides the PK button rather than greying it out.
        anchorViewHolder.setPkVisible(enabled);
    }

    /**
     * No game runs in this build (the function menu offers none).
     */
    public void closeGame() {
    }

    public void closeLive() {
        // The live ends only after the anchor confirms and the server stops the room; if the stop
        // fails the message shows and the live keeps running.
        DialogUtils.showDialog(this, getString(R.string.live_close_confirm), true, new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, String content) {
                GoodsApi.stopRoom(liveUid, stream, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code != 0) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // The end message goes over the socket before endLive releases the pusher
                        // and ends PK.
                        send(new SocketMessage().putParam("_method_", "StartEndLive").putParam("action", 18).putParam("ct", getString(R.string.live_end)));
                        endLive();
                    }
                });
            }
        });
    }

    /**
     * The anchor's end screen: how long the live ran and what it earned.
     */
    @Override
    public void endLive() {
        // Parent teardown runs first, then the pusher is released and PK ended; the text then
        // shows the time since startTime and the votes view's current text.
        super.endLive();
        pushView.release();
        pkController.endPk();
        ((TextView) findViewById(R.id.live_end)).setText(getString(R.string.live_end_anchor,
                TimeFormatter.formatDuration(System.currentTimeMillis() - startTime), votesView.getText()));
    }

    @Override
    public void onBackPressed() {
        // A non-null socketClient means a room is open, so back goes through the close
        // confirmation; otherwise it just leaves.
        if (socketClient != null) {
            closeLive();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The PK messages of another anchor to this one: an invite, a refusal, busy, no answer.
     */
    public class AnchorCallback extends RoomCallback {

        /** LivePK 1 */
        @Override
        public void onUserEvent(UserBean userBean, String str) {
            // The inviting user and the raw string go to the PK controller unchanged.
            pkController.onInvite(userBean, str);
        }

        /** LivePK 3 */
        @Override
        public void onPlayStart() {
            // Here this event reports a refusal and only forwards it to pkController.
            pkController.onPkRefused();
        }

        /** LivePK 5 */
        @Override
        public void onBegin() {
            // Here this event reports a busy anchor and only forwards it to pkController.
            pkController.onAnchorBusy();
        }

        /** LivePK 7 */
        @Override
        public void onTick() {
            // Here this event reports no answer from the other anchor and only forwards it to
            // pkController.
            pkController.onAnchorNoResponse();
        }
    }
}
