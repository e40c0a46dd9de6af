/*
 * Plays a recorded stream from the "url" extra for the user in the "userBean" extra, showing that
 * user's avatar, anchor level, name and id above a RecordPlayer. The activity is the player's
 * listener: the player pushes icon changes, seek progress, duration and current time back through
 * the PlayerListener methods, and the seek bar drives player.seekTo in return. Sharing goes
 * through LiveShareDialogFragment, whose onShared callback forwards to ShareHelper, and the follow
 * button calls CoinApi.attention. The player is released on back and on destroy, and the share
 * helper is released on destroy.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.live.dialog.LiveShareDialogFragment;

import app.core.common.AppContext;
import app.http.CoinApi;
import common.image.ImageLoader;
import app.core.common.interfaces.DataCallback;
import app.util.TimeFormatter;
import app.core.live.share.ShareHelper;
import app.core.live.views.RecordPlayer;

public class LiveRecordPlayActivity extends AbsActivity implements RecordPlayer.PlayerListener,
        View.OnClickListener, LiveShareDialogFragment.ShareListener {

    public UserBean userBean;

    public ImageView avatarView;
    public ImageView levelView;
    public TextView nameView;
    public TextView idView;
    public View followButton;
    public ImageView playButton;
    public TextView curTimeView;
    public TextView durationView;
    public SeekBar seekBar;
    public RecordPlayer player;
    /**
     * Last duration reported by the player, used to turn seek bar progress back into a position.
     */
    public long duration;
    /**
     * Local play state that only togglePlay flips. It starts false, so the first tap on the play
     * button pauses.
     */
    public boolean paused;
    public ShareHelper shareHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_record_play;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        userBean = intent.getParcelableExtra("userBean");
        // If either extra is missing, initData returns before any view or the player is set up,
        // and the fields stay null. The null checks in the listener methods and in onDestroy cover
        // that case.
        if (userBean == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        avatarView = (ImageView) findViewById(R.id.avatar);
        levelView = (ImageView) findViewById(R.id.level_anchor);
        nameView = (TextView) findViewById(R.id.name);
        idView = (TextView) findViewById(R.id.id_val);
        followButton = findViewById(R.id.btn_follow);

        ImageLoader.loadPlaceholderImage(context, userBean.getAvatar(), avatarView);

        LevelBean levelBean = AppContext.getInstance().getAnchorLevel(userBean.getLevelAnchor());
        if (levelBean != null) {
            ImageLoader.loadImage(context, levelBean.getThumbIcon(), levelView);
        }
        nameView.setText(userBean.getUserNiceName());
        idView.setText(userBean.getLiangNameTip());

        // Only a SearchUserBean carries a follow state. The button is shown when attention is 0
        // and is wired to follow; for other user types it is not wired here.
        if (userBean instanceof SearchUserBean) {
            int attention = ((SearchUserBean) userBean).getAttention();
            if (attention == 0) {
                if (followButton.getVisibility() != View.VISIBLE) {
                    followButton.setVisibility(View.VISIBLE);
                }
            }
            followButton.setOnClickListener(this);
        }

        shareHelper = new ShareHelper(context);
        shareHelper.setId(userBean.getId());
        shareHelper.setNickname(userBean.getUserNiceName());
        shareHelper.setAvatar(userBean.getAvatarThumb());
        shareHelper.setFans(String.valueOf(userBean.getFans()));

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        playButton = (ImageView) findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Acts only when the drag ends: it pauses the player, then seeks to the progress taken
            // as a fraction of 100000 of the duration. For example, a duration of 200000 and a
            // progress of 25000 give seekTo(50000).
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    player.pause();
                    int progress = seekBar.getProgress();
                    player.seekTo(duration * progress / 100000f);
                }
            }
        });
        curTimeView = (TextView) findViewById(R.id.cur_time);
        durationView = (TextView) findViewById(R.id.duration);
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        player = new RecordPlayer(context, container);
        player.setListener(this);
        // initPlayer runs before initView, and play with the url comes last.
        player.initPlayer();
        player.initView();
        player.play(url);
    }

    public final void dismissShare() {
        if (shareHelper != null) {
            shareHelper.dismiss();
        }
    }


    public final void follow() {
        if (userBean == null) {
            return;
        }
        CoinApi.attention(userBean.getId(), new DataCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                // A result of 1 hides the follow button; any other value leaves the button as it
                // is.
                if (data == 1) {
                    if (followButton.getVisibility() == View.VISIBLE) {
                        followButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void showPauseIcon() {
        if (playButton != null) {
            playButton.setImageResource(R.mipmap.icon_live_record_pause);
        }
    }

    @Override
    public void showPlayIcon() {
        if (playButton != null) {
            playButton.setImageResource(R.mipmap.icon_live_record_play);
        }
    }

    @Override
    public void setSeekProgress(int progress) {
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void setDuration(long duration) {
        // The duration is stored for the seek bar conversion as well as shown formatted.
        this.duration = duration;
        if (durationView != null) {
            durationView.setText(TimeFormatter.formatDuration(duration));
        }
    }

    @Override
    public void setCurrentTime(long time) {
        if (curTimeView != null) {
            curTimeView.setText(TimeFormatter.formatDuration(time));
        }
    }


    public final void showShareDialog() {
        LiveShareDialogFragment fragment = new LiveShareDialogFragment();
        fragment.setShareListener(this);
        // context has to be an AbsActivity for this cast to succeed.
        fragment.show(((AbsActivity) context).getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    public final void togglePlay() {
        if (player != null) {
            // Each tap calls the player first and then flips paused, so taps alternate between
            // pause and resume, starting with pause.
            if (!paused) {
                player.pause();
            } else {
                player.resume();
            }
            paused = !paused;
        }
    }


    public final void shareTo(String type) {
        if (shareHelper != null) {
            shareHelper.share(type);
        }
    }

    @Override
    public void onShared(String type) {
        // The "link" type only dismisses the share helper; every other type is passed to
        // ShareHelper.share.
        if ("link".equals(type)) {
            dismissShare();
        } else {
            shareTo(type);
        }
    }

    @Override
    public void onBackPressed() {
        // The player is released after super.onBackPressed. Because player is not cleared here,
        // onDestroy calls release on it again.
        super.onBackPressed();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            onBackPressed();
        } else if (i == R.id.btn_share) {
            showShareDialog();
        } else if (i == R.id.btn_play) {
            togglePlay();
        } else if (i == R.id.btn_follow) {
            follow();
        }
    }


    public static void start(Context context, String url, UserBean userBean) {
        // Returns without starting anything when the url is empty or the user is null, which
        // matches the checks in initData.
        if (TextUtils.isEmpty(url) || userBean == null) {
            return;
        }
        Intent intent = new Intent(context, LiveRecordPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("userBean", userBean);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (shareHelper != null) {
            shareHelper.release();
        }
        super.onDestroy();
    }
}
