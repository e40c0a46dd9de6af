/*
 * Plays a room-entry announcement for each entering user, one at a time. Users with a VIP or guard
 * type get a banner: its background and user strip slide in, settle back, spin a star and slide
 * out. Users whose car has a GIF URL get that GIF downloaded through GifCache and shown at screen
 * width with a caption. Entries that arrive during playback wait in the queue. The next entry
 * starts either from the end of the slide-out or from the handler message that closes a car GIF,
 * depending on carShowing.
 */
package app.live.linkmic.pk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import app.core.common.interfaces.DataCallback;
import app.http.CoinApi;
import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.util.GifCache;
import app.util.ScreenInfo;
import app.live.util.LiveTextHelper;

import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveChatBean;
import com.velsatec.live.bean.LiveEnterRoomBean;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EnterRoomView {

    private Context context;
    private View bgView;
    private View userView;
    private ImageView avatarView;
    private TextView nameView;
    private View starView;
    private GifImageView gifView;
    private TextView wordView;

    private ObjectAnimator bgSlideIn;
    private ObjectAnimator bgSlideBack;
    private ObjectAnimator bgSlideOut;
    private ObjectAnimator userSlideIn;
    private ObjectAnimator userSlideBack;
    private ObjectAnimator userSlideOut;
    /**
     * 500 dp in pixels; between entries the banner views are parked this far to the left or right.
     */
    private int slideDistance;
    /**
     * True from the moment show accepts a bean until playNext finds the queue empty or stop2 runs;
     * while it is true, enqueue only queues.
     */
    private boolean busy;
    private ConcurrentLinkedQueue<LiveEnterRoomBean> queue;
    private Animation spinAnim;
    private MediaController mediaController;
    private GifDrawable gifDrawable;
    private int screenWidth;
    private Handler handler;
    private DataCallback<File> gifCallback;
    /**
     * Set while a car GIF owns the current entry, so the end of the slide-out leaves advancing to
     * the handler message.
     */
    private boolean carShowing;
    private boolean released;//是否已经调用了release

    public EnterRoomView(Context context, View parent) {
        this.context = context;
        bgView = parent.findViewById(R.id.jg_bg);
        userView = parent.findViewById(R.id.jg_user);
        avatarView = parent.findViewById(R.id.jg_avatar);
        nameView = parent.findViewById(R.id.jg_name);
        starView = parent.findViewById(R.id.star);
        gifView = parent.findViewById(R.id.enter_room_gif);
        wordView = parent.findViewById(R.id.enter_room_word);
        slideDistance = DisplayUtils.dpToPx(500);
        queue = new ConcurrentLinkedQueue<>();
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
        // The slide-in targets 70 dp rather than 0, so the strips overshoot and then settle back
        // to 0 over 700 ms.
        bgSlideIn = ObjectAnimator.ofFloat(bgView, "translationX", DisplayUtils.dpToPx(70));
        bgSlideIn.setDuration(1000);
        bgSlideIn.setInterpolator(accelerateDecelerateInterpolator);
        bgSlideBack = ObjectAnimator.ofFloat(bgView, "translationX", 0);
        bgSlideBack.setDuration(700);
        bgSlideBack.setInterpolator(linearInterpolator);
        bgSlideOut = ObjectAnimator.ofFloat(bgView, "translationX", -slideDistance);
        bgSlideOut.setDuration(300);
        bgSlideOut.setInterpolator(accelerateInterpolator);

        userSlideIn = ObjectAnimator.ofFloat(userView, "translationX", DisplayUtils.dpToPx(70));
        userSlideIn.setDuration(1000);
        userSlideIn.setInterpolator(accelerateDecelerateInterpolator);
        userSlideIn.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled slide-in from starting the slide-back chain.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    bgSlideBack.start();
                    userSlideBack.start();
                }
            }
        });
        userSlideBack = ObjectAnimator.ofFloat(userView, "translationX", 0);
        userSlideBack.setDuration(700);
        userSlideBack.setInterpolator(linearInterpolator);
        userSlideBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The spin lasts 1500 ms and its end starts both slide-outs, so one banner takes
                // about 1000 + 700 + 1500 + 450 = 3650 ms.
                starView.startAnimation(spinAnim);
            }
        });
        userSlideOut = ObjectAnimator.ofFloat(userView, "translationX", slideDistance);
        userSlideOut.setDuration(450);
        userSlideOut.setInterpolator(accelerateInterpolator);
        userSlideOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Parks the background on the right and the user strip on the left, the positions
                // the next slide-in starts from; reset does the same.
                bgView.setTranslationX(slideDistance);
                userView.setTranslationX(-slideDistance);
                // While a car GIF is still showing, the handler message advances instead, so the
                // next entry is not started twice.
                if (!carShowing) {
                    playNext();
                }
            }
        });

        spinAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnim.setDuration(1500);
        spinAnim.setInterpolator(linearInterpolator);
        spinAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bgSlideOut.start();
                userSlideOut.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        screenWidth = ScreenInfo.getInstance().getScreenWidth();
        // Built with no Looper argument, so it binds to the constructing thread's Looper. Any
        // message, whatever its what, ends the car display, recycles the GIF and advances the
        // queue.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                carShowing = false;
                if (wordView != null) {
                    wordView.setText("");
                }
                if (mediaController != null) {
                    mediaController.hide();
                }
                if (gifView != null) {
                    gifView.setImageDrawable(null);
                }
                if (gifDrawable != null && !gifDrawable.isRecycled()) {
                    gifDrawable.stop();
                    gifDrawable.recycle();
                }
                playNext();
            }
        };
        gifCallback = new DataCallback<File>() {
            @Override
            public void onResult(File result) {
                if (result != null) {
                    playGif(result);
                } else if (handler != null) {
                    // A failed download still schedules the close after 4000 ms, so the queue does
                    // not stall.
                    handler.sendEmptyMessageDelayed(0, 4000);
                }
            }
        };
    }

    private void playNext() {
        if (queue == null) {
            return;
        }
        LiveEnterRoomBean bean = queue.poll();
        // Apart from stop2, an empty queue is the only place busy goes back to false.
        if (bean == null) {
            busy = false;
        } else {
            show(bean);
        }
    }


    /**
     * 调用该方法后，该类不可再使用
     */
    public void release() {
        // Set first so that a GIF download finishing later is ignored by playGif; handler and
        // callback are dropped only after stop2 has removed pending messages.
        released = true;
        stop2();
        gifCallback = null;
        handler = null;
    }

    /**
     * Moves the banner back to its parked positions and clears the avatar and name, without
     * touching the queue or any flags.
     */
    public void reset() {
        if (bgView != null) {
            bgView.setTranslationX(slideDistance);
        }
        if (userView != null) {
            userView.setTranslationX(-slideDistance);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (nameView != null) {
            nameView.setText("");
        }
    }

    public void enqueue(LiveEnterRoomBean bean) {
        // busy is set only by show, so the first entry after an idle period plays at once and
        // later ones wait in order.
        if (busy) {
            queue.offer(bean);
        } else {
            show(bean);
        }
    }

    public void show(LiveEnterRoomBean bean) {
        UserBean userBean = bean.getUserBean();
        LiveChatBean liveChatBean = bean.getLiveChatBean();
        // A bean lacking user or chat data is skipped and the queue advances.
        if (userBean == null || liveChatBean == null) {
            playNext();
            return;
        }
        busy = true;
        boolean backPlayed = false;//是否播放了进场动画
        // A nonzero VIP type or a nonzero guard type starts the banner; for example, vipType 0
        // with guardType 1 still plays it.
        if (userBean.getVipType() != 0 || liveChatBean.getGuardType() != 0) {
            ImageLoader.loadPlaceholderImage(context, bean.getUserBean().getAvatar(), avatarView);
            LiveTextHelper.fillName(context, nameView, liveChatBean);
            bgSlideIn.start();
            userSlideIn.start();
            backPlayed = true;
        }

        UserBean.Car car = userBean.getCar();
        // A car needs a nonzero id and a non-empty GIF URL. The GIF is cached under "gif_car_"
        // plus the id, and the caption is the nickname followed directly by the car words.
        if (car != null && car.getId() != 0) {
            String url = car.getSwf();
            if (!TextUtils.isEmpty(url)) {
                carShowing = true;
                wordView.setText(userBean.getUserNiceName() + car.getWords());
                GifCache.load("gif_car_" + car.getId(), url, gifCallback);
                backPlayed = true;
            }
        }
        // Nothing was started, as for a plain user without a car, so the next queued entry is
        // shown at once; busy stays true until the queue drains.
        if (!backPlayed) {
            playNext();
        }
    }

    public void adjustHeight(Drawable drawable) {
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        ViewGroup.LayoutParams params = gifView.getLayoutParams();
        // Keeps the image's aspect ratio at full screen width; for example, a 540×300 GIF on a
        // 1080 px screen gets 1080 × 300 / 540 = 600 px.
        params.height = (int) (screenWidth * imageHeight / imageWidth);
        gifView.setLayoutParams(params);
    }

    public void playGif(File file) {
        if(released){
            return;
        }
        try {
            gifDrawable = new GifDrawable(file);
            // Plays the GIF once; the hidden MediaController is given the drawable as its player
            // and is shown for the GIF's duration.
            gifDrawable.setLoopCount(1);
            adjustHeight(gifDrawable);
            gifView.setImageDrawable(gifDrawable);
            if (mediaController == null) {
                mediaController = new MediaController(context);
                mediaController.setVisibility(View.GONE);
            }
            mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
            mediaController.setAnchorView(gifView);
            int duration = gifDrawable.getDuration();
            mediaController.show(duration);
            // Holds each car for at least 4000 ms: a 2500 ms GIF closes after 4000 ms, a 6000 ms
            // one after 6000 ms.
            if (duration < 4000) {
                duration = 4000;
            }
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, duration);
            }


        } catch (Exception e) {
            // Any failure while building or showing the GIF still schedules the close after 4000
            // ms, which keeps the queue moving.
            e.printStackTrace();
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 4000);
            }
        }

    }

    public void stop2() {
        // Asks CoinApi to cancel requests tagged "downloadGif", then removes every pending handler
        // message so no scheduled close runs playNext.
        CoinApi.cancel("downloadGif");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (bgSlideIn != null) {
            bgSlideIn.cancel();
        }
        if (bgSlideBack != null) {
            bgSlideBack.cancel();
        }
        if (bgSlideOut != null) {
            bgSlideOut.cancel();
        }
        if (userSlideIn != null) {
            userSlideIn.cancel();
        }
        if (userSlideBack != null) {
            userSlideBack.cancel();
        }
        if (userSlideOut != null) {
            userSlideOut.cancel();
        }
        if (starView != null) {
            starView.clearAnimation();
        }
        // Clears waiting entries, then drops the GIF and resets carShowing and busy so the next
        // enqueue shows at once; banner positions are left for reset.
        if (queue != null) {
            queue.clear();
        }
        if (mediaController != null) {
            mediaController.hide();
            mediaController.setAnchorView(null);
        }
        if (gifView != null) {
            gifView.setImageDrawable(null);
        }
        if (gifDrawable != null && !gifDrawable.isRecycled()) {
            gifDrawable.stop();
            gifDrawable.recycle();
            gifDrawable = null;
        }
        carShowing = false;
        busy = false;
    }


}
