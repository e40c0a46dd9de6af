/*
 * Builds and drives a one-to-one chat screen on JMessage: the constructor inflates the view, wires
 * the buttons and a two-type message adapter, and registers with EventBus. loadData then opens the
 * conversation, after which incoming MessageEvents for this user and every message passed to send
 * are appended to the shared list and scrolled into view. Voice uses one MediaRecorder driven by
 * the hold-to-talk button and one MediaPlayer whose view frameRunnable animates; onPause and
 * release tear both down, and release ends the EventBus registration. setActionListener must come
 * before any tap, because onClick and back call the listener without a null check.
 */
package app.core.im.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.ImChatFacePagerAdapter;
import com.velsatec.common.bean.UserBean;
import com.velsatec.im.R;
import com.velsatec.im.bean.ImChatImageBean;
import com.velsatec.im.bean.ImMessageBean;
import com.velsatec.im.custom.ChatVoiceLayout;
import com.velsatec.im.custom.MyImageView;
import com.velsatec.im.dialog.ChatImageDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.common.interfaces.LiveRoomCallback;
import app.core.common.AppContext;
import app.core.im.interfaces.ChatRoomListener;
import app.module.im.util.ImManager;
import app.util.EmojiResolver;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import cn.jpush.im.android.api.Conversation;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.Message;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;
import common.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A chat with one user: the messages, text with faces, voice held to record, and the more panel (album, camera,
 * voice to text, location), whose actions the host runs through ChatRoomListener.
 */
public class ChatRoomPresenter implements View.OnClickListener, View.OnTouchListener, LiveRoomCallback {
    public Context context;
    public ViewGroup parent;
    public View contentView;
    public UserBean toUser;
    public boolean follow;
    public ChatRoomListener listener;
    public Conversation conversation;
    /**
     * Messages in display order; the adapter, previewImage and scrollToBottom all read it, and new
     * items are only appended.
     */
    public List<ImMessageBean> list = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public EditText editText;
    public TextView recordButton;
    public View facePager;
    public View moreGroup;
    /**
     * Non-null only while a recording runs; stopRecorder relies on null to ignore touch ends with
     * no recording.
     */
    public MediaRecorder recorder;
    public File voiceFile;
    /**
     * elapsedRealtime at recorder start, from which stopRecorder computes the duration in whole
     * seconds.
     */
    public long recordStart;
    public MediaPlayer player;
    /**
     * The voice view now playing, or null; playVoice compares against it to toggle playback.
     */
    public ChatVoiceLayout playingView;
    public Handler handler = new Handler();
    /**
     * Steps the playing view through states 0, 1, 2 every 300 ms, e.g. 2 becomes (2+1)%3 = 0; it
     * reposts itself until stopVoice removes it.
     */
    public Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            playingView.setVoiceState((playingView.voiceState + 1) % 3);
            handler.postDelayed(this, 300);
        }
    };

    public ChatRoomPresenter(Context context, ViewGroup parent, UserBean toUser, boolean follow) {
        this.context = context;
        this.parent = parent;
        this.toUser = toUser;
        this.follow = follow;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room, parent, false);
        ((TextView) contentView.findViewById(R.id.titleView)).setText(toUser.getUserNiceName());
        editText = contentView.findViewById(R.id.edit);
        recordButton = contentView.findViewById(R.id.btn_record);
        recordButton.setOnTouchListener(this);
        facePager = contentView.findViewById(R.id.face_pager);
        ((ViewPager) facePager).setAdapter(new ImChatFacePagerAdapter(context, this));
        moreGroup = contentView.findViewById(R.id.more_group);
        // All these buttons share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.btn_back, R.id.btn_send, R.id.btn_voice, R.id.btn_face, R.id.btn_more,
                R.id.btn_image, R.id.btn_camera, R.id.btn_voice_input, R.id.btn_location}) {
            contentView.findViewById(id).setOnClickListener(this);
        }
        recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 1 for own messages, drawn with the right-hand layout; 0 for received ones.
                return list.get(position).fromSelf ? 1 : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.item_chat_right : R.layout.item_chat_left, parent, false);
                // Each row's image and voice views click through to onClick, which opens the
                // preview or plays the clip.
                view.findViewById(R.id.image).setOnClickListener(ChatRoomPresenter.this);
                view.findViewById(R.id.voice).setOnClickListener(ChatRoomPresenter.this);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
                bind(vh.itemView, list.get(position));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Registered here and unregistered only in release.
        EventBus.getDefault().register(this);
    }

    public final void bind(View view, ImMessageBean bean) {
        Message m = bean.getRawMessage();
        Message.ContentType type = m.getContentType();
        UserBean self = AppContext.getInstance().getUserBean();
        // Own messages use the logged-in user's avatar, or null when no user is stored; received
        // ones use toUser's.
        ImageLoader.loadImage(context, bean.fromSelf ? (self == null ? null : self.getAvatar()) : toUser.getAvatar(), (ImageView) view.findViewById(R.id.avatar));
        // Images are shown without the bubble; every other type keeps it.
        view.findViewById(R.id.bubble).setVisibility(type == Message.ContentType.image ? View.GONE : View.VISIBLE);
        TextView text = view.findViewById(R.id.text);
        text.setVisibility(type == Message.ContentType.text || type == Message.ContentType.location ? View.VISIBLE : View.GONE);
        // Location messages reuse the text view to show their address.
        text.setText(type == Message.ContentType.text ? faceText(m.getText()) : m.getAddress());
        MyImageView image = view.findViewById(R.id.image);
        image.setVisibility(type == Message.ContentType.image ? View.VISIBLE : View.GONE);
        // The bean is attached to the view so a click can find its message, since the holders
        // carry no data.
        image.setImMessageBean(bean);
        if (type == Message.ContentType.image) {
            ImageLoader.loadFileImage(context, new File(m.getLocalPath()), image);
        }
        ChatVoiceLayout voice = view.findViewById(R.id.voice);
        voice.setVisibility(type == Message.ContentType.voice ? View.VISIBLE : View.GONE);
        voice.setImMessageBean(bean);
        voice.setDuration(m.getDuration());
        TextView duration = view.findViewById(R.id.duration);
        // The duration label copies the voice view's visibility, so it shows only for voice
        // messages, e.g. 5" for a five-second clip.
        duration.setVisibility(voice.getVisibility());
        duration.setText(m.getDuration() + "\"");
    }

    /**
     * The text with each known [face] drawn as its image.
     */
    public final CharSequence faceText(String text) {
        SpannableString s = new SpannableString(text);
        // Matches bracketed tokens with no brackets inside: in "hi [smile]" it finds "[smile]"
        // spanning 3 to 10.
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(text);
        while (matcher.find()) {
            int resId = EmojiResolver.getResId(matcher.group());
            // A resId of 0 means EmojiResolver has no such face, so the token stays plain text.
            if (resId != 0) {
                Drawable d = ContextCompat.getDrawable(context, resId);
                // Sized to 1.2 times the input's text size, e.g. 40 px text gives 48 px faces,
                // both in the input and in message bubbles.
                int size = (int) (editText.getTextSize() * 1.2f);
                d.setBounds(0, 0, size, size);
                s.setSpan(new ImageSpan(d), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    public void setActionListener(ChatRoomListener listener) {
        this.listener = listener;
    }

    public void addToParent() {
        parent.addView(contentView);
    }

    /**
     * The messages so far; they count as read.
     */
    public void loadData() {
        conversation = JMessageClient.createSingleConversation(toUser.getId());
        for (Message m : conversation.getAllMessage()) {
            list.add(new ImMessageBean(m));
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
        conversation.resetUnreadCount();
        ImManager.getInstance().refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent e) {
        // Ignored until loadData has opened the conversation; only messages whose target id is
        // this user's id are added.
        if (conversation != null && e.getMessage().getTargetId().equals(toUser.getId())) {
            list.add(new ImMessageBean(e.getMessage()));
            adapter.notifyItemInserted(list.size() - 1);
            scrollToBottom();
            // Reset again so a message that arrives while the chat is open does not count as
            // unread.
            conversation.resetUnreadCount();
            ImManager.getInstance().refresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            listener.onCloseClick();
        } else if (id == R.id.btn_send) {
            // The input is cleared even when the trimmed text was empty and nothing was sent.
            sendText(editText.getText().toString().trim());
            editText.setText("");
        } else if (id == R.id.btn_voice) {
            // A visible record button means voice mode is on, so this tap switches back to typing;
            // otherwise the host is asked through onRecordClick, and startRecord is what swaps the
            // views.
            if (recordButton.getVisibility() == View.VISIBLE) {
                recordButton.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            } else {
                listener.onRecordClick();
            }
        } else if (id == R.id.btn_face) {
            showPanel(facePager);
        } else if (id == R.id.btn_more) {
            showPanel(moreGroup);
        } else if (id == R.id.btn_image) {
            listener.onChooseImageClick();
        } else if (id == R.id.btn_camera) {
            listener.onCameraClick();
        } else if (id == R.id.btn_voice_input) {
            listener.onVoiceInputClick();
        } else if (id == R.id.btn_location) {
            listener.onLocationClick();
        } else if (id == R.id.image) {
            previewImage((MyImageView) v);
        } else if (id == R.id.voice) {
            playVoice((ChatVoiceLayout) v);
        }
    }

    /**
     * Opens the face or more panel, or closes it when it is open; the keyboard goes away.
     */
    public final void showPanel(View panel) {
        // Read before both panels are hidden, so tapping the open panel's button closes it and
        // tapping the other one switches panels.
        boolean show = panel.getVisibility() != View.VISIBLE;
        facePager.setVisibility(View.GONE);
        moreGroup.setVisibility(View.GONE);
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // With the keyboard hidden, the host is told the bottom margin is 0.
        listener.onBottomMarginChanged(0);
        scrollToBottom();
    }

    @Override
    public void onFaceClick(String face, int resId) {
        // The face goes in as an image span over its bracket token at the cursor, so the sent text
        // carries the token.
        editText.getText().insert(editText.getSelectionStart(), faceText(face));
    }

    @Override
    public void onDeleteClick() {
        // Acts like one press of the delete key at the cursor.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * The hold-to-talk button takes the place of the text input.
     */
    public void startRecord() {
        editText.setVisibility(View.GONE);
        facePager.setVisibility(View.GONE);
        moreGroup.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecorder();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecorder(event.getAction() == MotionEvent.ACTION_UP);
        }
        // Consuming every event keeps the matching UP or CANCEL coming to this listener; UP sends,
        // CANCEL discards.
        return true;
    }

    public final void startRecorder() {
        // Any playing clip is stopped first so it does not end up in the recording.
        stopVoice();
        // A new cache file per recording, named by the current time in milliseconds.
        voiceFile = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
            recordButton.setText(R.string.im_record_release);
        } catch (Exception e) {
            // Releasing and nulling the recorder makes the later touch end a no-op.
            recorder.release();
            recorder = null;
            ToastUtils.showToast(ResourceUtils.getString(R.string.im_record_failed));
        }
    }

    /**
     * Ends the recording and sends it when asked and at least a second long.
     */
    public final void stopRecorder(boolean send) {
        if (recorder == null) {
            return;
        }
        try {
            // stop can throw a RuntimeException; it is ignored and the release below still runs.
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
        recordButton.setText(R.string.im_record_press);
        // Whole seconds, truncated: 1.9 s gives 1 and is sent, 0.8 s gives 0 and is rejected with
        // a toast.
        int duration = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        if (send && duration < 1) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.im_record_too_short));
        }
        if (send && duration >= 1) {
            send(conversation.createSendVoiceMessage(voiceFile, duration));
        } else {
            // A discarded or too-short recording's file is removed from the cache.
            voiceFile.delete();
        }
    }

    public final void playVoice(ChatVoiceLayout view) {
        // Tapping the clip that is playing stops it instead of restarting it.
        boolean same = view == playingView;
        stopVoice();
        if (same) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(view.getImMessageBean().getRawMessage().getLocalPath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion resets the view and releases the player just like a manual stop.
                    stopVoice();
                }
            });
            player.prepare();
            player.start();
            // Set only after start succeeds, right before frameRunnable is posted, so the
            // animation always has a view.
            playingView = view;
            handler.post(frameRunnable);
        } catch (Exception e) {
            stopVoice();
            ToastUtils.showToast(ResourceUtils.getString(R.string.im_play_failed));
        }
    }

    public final void stopVoice() {
        handler.removeCallbacks(frameRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingView != null) {
            // The view is left at state 2 whichever frame the animation had reached.
            playingView.setVoiceState(2);
            playingView = null;
        }
    }

    public final void previewImage(MyImageView view) {
        // The preview pages through every image message in the chat, opening at the tapped one's
        // index in that sublist.
        List<ImMessageBean> images = new ArrayList<>();
        for (ImMessageBean bean : list) {
            if (bean.getRawMessage().getContentType() == Message.ContentType.image) {
                images.add(bean);
            }
        }
        int[] location = new int[2];
        // Screen position, size and current drawable let the dialog start from the thumbnail.
        view.getLocationOnScreen(location);
        ChatImageDialog dialog = new ChatImageDialog();
        dialog.setThumbInfo(new ImChatImageBean(images, images.indexOf(view.getImMessageBean())), location[0], location[1],
                view.getWidth(), view.getHeight(), view.getDrawable());
        // The context must be a FragmentActivity for this cast.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ChatImageDialog");
    }

    /**
     * An empty text is not sent.
     */
    public void sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.im_input_empty));
            return;
        }
        send(conversation.createSendTextMessage(text));
    }

    public void sendImage(String path) {
        send(conversation.createSendImageMessage(new File(path)));
    }

    public void sendLocation(double lat, double lng, int scale, String address) {
        send(conversation.createLocationMessage(lat, lng, scale, address));
    }

    public final void send(Message message) {
        // Added to the list before sending so it shows at once; a failed send stays in the list
        // and is reported only by a toast with the error message.
        list.add(new ImMessageBean(message));
        adapter.notifyItemInserted(list.size() - 1);
        scrollToBottom();
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                if (code != 0) {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.im_send_failed) + msg);
                }
            }
        });
        // The completion callback is set before the message is handed to JMessageClient.
        JMessageClient.sendMessage(message);
    }

    public void scrollToBottom() {
        // Skips scrolling when there are no messages, which would otherwise target position -1.
        if (list.size() > 0) {
            recyclerView.scrollToPosition(list.size() - 1);
        }
    }

    /**
     * Back closes an open panel first.
     */
    public void back() {
        // Back first closes whichever panel is open; only with none open does it ask the host to
        // close.
        if (facePager.getVisibility() == View.VISIBLE || moreGroup.getVisibility() == View.VISIBLE) {
            facePager.setVisibility(View.GONE);
            moreGroup.setVisibility(View.GONE);
        } else {
            listener.onCloseClick();
        }
    }

    public void onExit() {
        stopVoice();
        // Refreshes ImManager on leaving, as loadData and each received message do.
        ImManager.getInstance().refresh();
    }

    public void onPause() {
        stopVoice();
        // An unfinished recording is discarded, not sent, when the screen pauses.
        stopRecorder(false);
    }

    public void onResume() {
        scrollToBottom();
    }

    public void release() {
        // Must be called when the screen goes away, since this is the only place the EventBus
        // registration ends.
        EventBus.getDefault().unregister(this);
        stopVoice();
        stopRecorder(false);
    }
}
