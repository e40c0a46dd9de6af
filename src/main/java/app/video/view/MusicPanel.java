/*
 * Shows a music picker that slides up from below the screen, loads the music categories the first
 * time it opens, and hosts several list panels (hot, collected and search results) inside its
 * containers. Every child panel is registered in `panels`, so hiding, clearing and item moves
 * reach all of them together, and hiding also stops the preview player. Search input is debounced
 * through `SearchHandler`. Picking a track downloads it into the music folder if it is not cached,
 * then plays it. Choosing a track hides the panel and passes the track to `MusicSelectListener`.
 */
package app.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsatec.video.R;
import com.velsatec.video.adapter.MusicAdapter;
import com.velsatec.video.adapter.MusicClassAdapter;
import com.velsatec.video.bean.MusicBean;
import com.velsatec.video.bean.MusicClassBean;

import app.core.common.AppContext;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DialogUtils;
import app.util.FileDownloader;
import app.util.ScreenInfo;
import app.util.ToastUtils;
import app.core.common.view.BasePanel;
import app.core.video.http.StatsTracker;
import app.video.media.AudioPlayer;
import app.video.music.MusicItemListener;
import app.core.video.task.MusicLoadTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 音乐面板视图
 */

public class MusicPanel extends BasePanel implements View.OnClickListener, OnItemClickListener<MusicClassBean>, MusicItemListener {
    public View rootView;
    public boolean visible;
    public boolean animating;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    public RecyclerView musicClassList;
    public ViewGroup container;
    /**
     * The field names and the comments on them do not line up: `musicListPanel` holds a
     * `MusicHotPanel`, and `hotPanel` holds a `MusicCollectPanel`.
     */
    public MusicHotPanel musicListPanel;//热门音乐面板
    public MusicCollectPanel hotPanel;//收藏音乐面板
    /**
     * Every child panel created so far. The hot panel is always first, and the collect and search
     * panels are added when they are first built.
     */
    public List<MusicListPanel> panels;
    /**
     * Set before the category request is sent, so `loadData` asks the server for categories at
     * most once in this panel's life.
     */
    public boolean classesLoaded;
    public MusicSearchPanel searchPanel;
    public SearchHandler searchHandler;
    public EditText searchInput;
    public MusicSelectListener listener;
    public AudioPlayer musicPlayer;
    public FileDownloader downloader;

    public MusicPanel(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_music;
    }

    @Override
    public void initViews() {
        rootView = findViewById(R.id.root);
        View group = findViewById(R.id.group);
        // The sheet starts one screen height below its resting place, so it is off-screen until
        // `showAnimator` moves it back to 0.
        float screenHeight = ScreenInfo.getInstance().getScreenHeight();
        group.setTranslationY(screenHeight);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        showAnimator = ObjectAnimator.ofFloat(group, "translationY", 0);
        showAnimator.setInterpolator(interpolator);
        showAnimator.setDuration(300);
        hideAnimator = ObjectAnimator.ofFloat(group, "translationY", screenHeight);
        hideAnimator.setInterpolator(interpolator);
        hideAnimator.setDuration(300);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Data loads only when the slide-in finishes, and `classesLoaded` makes every
                // later show skip the network call.
                animating = false;
                loadData();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // `rootView` is made visible at the start so the slide-in can be seen. `visible`
                // is set now rather than at the end, so `show` cannot restart a slide-in that is
                // already running.
                animating = true;
                if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
                    rootView.setVisibility(View.VISIBLE);
                }
                visible = true;
            }
        });
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // `rootView` is made `INVISIBLE`, not `GONE`, after the slide-out. Then the
                // listener learns the panel has closed.
                visible = false;
                if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
                    rootView.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        musicClassList = (RecyclerView) findViewById(R.id.music_class_recyclerView);
        musicClassList.setHasFixedSize(true);
        musicClassList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        container = (ViewGroup) findViewById(R.id.container_1);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_hot).setOnClickListener(this);
        findViewById(R.id.btn_favorite).setOnClickListener(this);
        musicListPanel = new MusicHotPanel(context, container, this);
        musicListPanel.addToParent();
        panels = new ArrayList<>();
        panels.add(musicListPanel);
        searchHandler = new SearchHandler(this);
        searchInput = (EditText) findViewById(R.id.input);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the running search request and any queued search, then
                // queues a new one 500 ms later. For example, typing "abc" quickly sends a single
                // search 500 ms after the "c".
                StatsTracker.cancel("videoSearchMusic");
                if (searchHandler != null) {
                    searchHandler.removeCallbacksAndMessages(null);
                }
                if (!TextUtils.isEmpty(s)) {
                    if (searchHandler != null) {
                        searchHandler.sendEmptyMessageDelayed(0, 500);
                    }
                } else {
                    // Clearing the text closes the search results and stops any preview. This
                    // happens only if a search panel has already been built.
                    if (searchPanel != null) {
                        searchPanel.clearSearch();
                        searchPanel.hide();
                        MusicPanel.this.onPanelDismissed();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void loadData() {
        if (classesLoaded) {
            return;
        }
        classesLoaded = true;
        StatsTracker.getMusicClassList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0 && musicClassList != null) {
                    // `info` holds JSON object strings. `Arrays.toString` joins them as "[a, b]",
                    // which `fastjson` then reads as one array of `MusicClassBean`.
                    List<MusicClassBean> list = JSON.parseArray(Arrays.toString(info), MusicClassBean.class);
                    MusicClassAdapter adapter = new MusicClassAdapter(MusicPanel.this.context, list);
                    adapter.setOnItemClickListener(MusicPanel.this);
                    musicClassList.setAdapter(adapter);
                }
            }
        });
        // Hot music loads alongside the categories, also only on the first call.
        if (musicListPanel != null) {
            musicListPanel.loadData();
        }
    }

    public final void performSearch() {
        if (searchInput == null) {
            return;
        }
        // The query is trimmed, so a query made only of spaces gets the empty-content toast
        // instead of a search.
        String key = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        // Cancels both the running request and the queued debounce message, so a search sent
        // through the IME does not run twice.
        StatsTracker.cancel("videoSearchMusic");
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages(null);
        }
        if (searchPanel == null) {
            // The search panel is built only once, in a second container (`container_2`). It is
            // then kept in `panels` so it is cleared along with the others.
            searchPanel = new MusicSearchPanel(context, (ViewGroup) findViewById(R.id.container_2), this);
            searchPanel.addToParent();
            if (panels != null) {
                panels.add(searchPanel);
            }
        }
        // Clears every panel's list and stops the preview before showing results, so no track from
        // the previous list keeps playing.
        hideChildPanels();
        searchPanel.show();
        searchPanel.setKeyword(key);
        searchPanel.loadData();
    }

    public final void showHotPanel() {
        hideChildPanels();
        if (hotPanel != null) {
            hotPanel.hide();
        }
    }

    public final void showFavoritePanel() {
        hideChildPanels();
        if (hotPanel == null) {
            // The collect panel is built only once, in the same container as the hot panel.
            hotPanel = new MusicCollectPanel(context, container, this);
            hotPanel.addToParent();
            if (panels != null) {
                panels.add(hotPanel);
            }
        }
        hotPanel.show();
        hotPanel.loadData();
    }

    /**
     * Clears the adapter of every registered panel and stops the preview player through
     * `onPanelDismissed`.
     */
    public final void hideChildPanels() {
        if (panels != null) {
            for (MusicListPanel p : panels) {
                if (p != null) {
                    p.clearAdapter();
                }
            }
        }
        onPanelDismissed();
    }

    public boolean isPanelVisible() {
        return visible;
    }

    @Override
    public void onClick(View v) {
        // Button taps are dropped while a slide animation is running, so close cannot start while
        // the sheet is still opening.
        if (animating) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_close) {
            hidePanel();

        } else if (id == R.id.btn_hot) {
            showHotPanel();

        } else if (id == R.id.btn_favorite) {
            showFavoritePanel();

        }
    }

    @Override
    public void onItemClick(MusicClassBean bean, int position) {
        // Category taps are ignored unless the panel is showing. Otherwise the lists are cleared
        // and a `MusicLoadTask` is started with the category's title and id. It uses this panel as
        // its item listener.
        if (!isPanelVisible()) {
            return;
        }
        hideChildPanels();
        MusicLoadTask loadTask = new MusicLoadTask(context, parentView, bean.getTitle(), bean.getId(), this);
        loadTask.start();
    }

    @Override
    public void onMusicItemSelected(final MusicAdapter adapter, final MusicBean bean, final int position) {
        // Cached tracks are named by id under `MUSIC_PATH`. For example, id 42 maps to `MUSIC_PATH
        // + "videoMusicName_42"`. If that file exists, it plays at once with no network call.
        String musicName = "videoMusicName_" + bean.getId();
        final String musicPath = AppContext.MUSIC_PATH + musicName;
        File file = new File(musicPath);
        if (file.exists()) {
            bean.setLocalPath(musicPath);
            adapter.expand(position);
            playMusicFile(musicPath);
        } else {
            // A loading dialog covers the download. On error it is only dismissed, and the item is
            // not expanded or played.
            final Dialog dialog = DialogUtils.createLoadingDialog(context);
            dialog.show();
            // One downloader is created on first use and reused for later downloads.
            if (downloader == null) {
                downloader = new FileDownloader();
            }
            // The file name is used both as the download key and as the saved file name, so the
            // file lands at the same path the cache check above looks for.
            downloader.downloadFile(musicName, AppContext.MUSIC_PATH, musicName, bean.getFileUrl(), new FileDownloader.DownloadCallback() {
                @Override
                public void onSuccess(File file) {
                    dialog.dismiss();
                    String path = file.getAbsolutePath();
                    bean.setLocalPath(path);
                    adapter.expand(position);
                    playMusicFile(path);
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }


    public final void playMusicFile(String path) {
        // One `AudioPlayer` is created on first use and shared by every preview. Calling `play`
        // again replaces the track being played.
        if (musicPlayer == null) {
            musicPlayer = new AudioPlayer();
        }
        musicPlayer.play(path);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
    }


    public void show() {
        if (visible) {
            return;
        }
        if (showAnimator != null) {
            showAnimator.start();
        }
    }

    public void hidePanel() {
        // Child panels are cleared and the preview is stopped even when the sheet is already
        // hidden. Only the slide-out is skipped.
        hideChildPanels();
        if (!visible) {
            return;
        }
        if (hideAnimator != null) {
            hideAnimator.start();
        }
    }

    @Override
    public void onPanelDismissed() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    @Override
    public void onMusicSelected(MusicBean music) {
        // The sheet slides away only if it is showing. The track is passed on only when both the
        // listener and the track are non-null.
        if (visible) {
            if (hideAnimator != null) {
                hideAnimator.start();
            }
        }
        if (listener != null && music != null) {
            listener.onMusicSelected(music);
        }
    }


    @Override
    public void release() {
        // Drops the listener, frees the player, cancels every named request this panel's children
        // may start, and detaches the handler so no queued search runs afterwards.
        listener = null;
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        musicPlayer = null;
        StatsTracker.cancel("getMusicClassList");
        StatsTracker.cancel("getHotMusicList");
        StatsTracker.cancel("getMusicCollectList");
        StatsTracker.cancel("setMusicCollect");
        StatsTracker.cancel("videoSearchMusic");
        if (searchHandler != null) {
            searchHandler.detach();
        }
        searchHandler = null;
    }

    @Override
    public void onItemPositionChanged(MusicAdapter adapter, int fromPosition, int toPosition) {
        // Passes the move to every registered panel with the source adapter, so each panel can
        // decide whether the move applies to its own list.
        if (panels != null) {
            for (MusicListPanel p : panels) {
                if (p != null) {
                    p.dispatchItemPositionChanged(adapter, fromPosition, toPosition);
                }
            }
        }
    }

    public void setMusicListener(MusicSelectListener musicListener) {
        this.listener = musicListener;
    }

    /**
     * `onClose` does nothing by default. It is called each time the slide-out animation ends.
     */
    public static abstract class MusicSelectListener {
        public abstract void onMusicSelected(MusicBean music);

        public void onClose() {
        }
    }

    public static class SearchHandler extends Handler {
        /**
         * A weak reference, so a queued search message does not keep a released panel alive.
         */
        public final WeakReference<MusicPanel> musicPanel;

        public SearchHandler(MusicPanel panel) {
            musicPanel = new WeakReference<>(panel);
        }

        public void detach() {
            // Removes queued searches first, then clears the reference, so any message already
            // being handled finds no panel and does nothing.
            removeCallbacksAndMessages(null);
            musicPanel.clear();
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message, whatever its `what`, runs `performSearch` on the panel if it still
            // exists.
            MusicPanel panel = musicPanel.get();
            if (panel != null) {
                panel.performSearch();
            }
        }
    }

}
