/*
 * Drives one sliding gift banner in the live room, and hands gifts with mark 3 to a lazily created
 * LiveGiftLuckViewHolder that shares the same parent view. The caller first checks isQueueIdle or
 * matchesGift to pick a panel, then passes each gift to showGift. A new gift key slides the
 * background in over 300 ms. When the slide ends, the star is shown and a message is posted; 200
 * ms later the handler moves the background back by slideOffset, hides the star, reveals the combo
 * count and plays the scale pop. resetState, clearGift and recycle return the panel to its hidden,
 * idle state, and release drops its references.
 */
package app.live.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.live.R;
import com.velsatec.live.bean.LiveReceiveGiftBean;

import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.util.Logger;
import app.core.common.view.BasePanel;
import app.live.util.LiveTextHelper;

/***侧滑礼物样式***/
public class LiveGiftViewHolder extends BasePanel {

    public View rootView;
    public View backgroundView; // 背景
    public View starView; // 星星动画
    public ImageView avatarView; // 头像
    public TextView nameView; // 名字
    public TextView contentView; // 礼物名称
    public ImageView giftIconView; // 礼物图标
    public TextView giftCountView; // 礼物总数量
    public TextView giftGroupCountView; // 礼物组合数量
    public TextView mulSignView; // 礼物乘号
    /**
     * Equals 214 dp converted to pixels in initViews. The background sits at minus this value
     * while hidden and slides to 0 when a new gift arrives.
     */
    public int slideOffset; // 水平移动距离
    public ObjectAnimator translateAnimator; // 平移动画
    public Animation scaleAnimation; // 缩放动画
    public Handler handler;
    /**
     * Key of the gift on screen. When it is null or empty, the next gift counts as new: it
     * restarts the slide-in and takes its combo count from the bean.
     */
    public String lastGiftKey; // 上一个礼物key
    public int lianCount;//连击数量
    /**
     * Starts true in initViews. showGift sets it false for non-mark-3 gifts, and resetState or
     * clearGift set it true again.
     */
    public boolean isIdle;
    public boolean hasShown;//是否已显示
    /**
     * Created on the first mark 3 gift by enqueueGift and added to the same parent view as this
     * panel.
     */
    public LiveGiftLuckViewHolder giftQueue;

    public LiveGiftViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_gift;
    }

    @Override
    public void initViews() {
        rootView = findViewById(R.id.root);
        backgroundView = findViewById(R.id.bg);
        starView = findViewById(R.id.star);
        avatarView = findViewById(R.id.avatar);
        nameView = findViewById(R.id.name);
        contentView = findViewById(R.id.content);
        giftIconView = findViewById(R.id.gift_icon);
        giftCountView = findViewById(R.id.gift_count);
        giftGroupCountView = findViewById(R.id.gift_group_count);
        mulSignView = findViewById(R.id.mul_sign);
        slideOffset = DisplayUtils.dpToPx(214);
        // Runs as the second stage after the slide-in ends. It fires on any message sent to it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (backgroundView != null) {
                    backgroundView.setTranslationX(-slideOffset);
                }
                if (starView != null && starView.getVisibility() == View.VISIBLE) {
                    starView.setVisibility(View.INVISIBLE);
                }
                // showGift hides the count view for every new gift, so it first becomes visible
                // here with the current lianCount.
                if (giftCountView != null && giftCountView.getVisibility() != View.VISIBLE) {
                    giftCountView.setVisibility(View.VISIBLE);
                    giftCountView.setText(LiveTextHelper.getLianCountText(lianCount));
                }
                if (giftCountView != null) {
                    giftCountView.clearAnimation();
                    if (scaleAnimation != null)
                        giftCountView.startAnimation(scaleAnimation);
                }
            }
        };
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // Only the end value 0 is given, so each start animates from the background's current
        // translationX (normally minus slideOffset) to 0.
        translateAnimator = ObjectAnimator.ofFloat(backgroundView, "translationX", 0);
        translateAnimator.setDuration(300);
        translateAnimator.setInterpolator(interpolator);
        translateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (starView != null && starView.getVisibility() != View.VISIBLE) {
                    starView.setVisibility(View.VISIBLE);
                }
                if (handler != null) {
                    // The 200 ms delay lets the star show briefly before the handler hides it and
                    // pops the count.
                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        // Shrinks from 1.5x to 0.7x, pivoting on the view's left-bottom corner. No fill-after is
        // set, so the view falls back to its normal size once the 200 ms end.
        scaleAnimation = new ScaleAnimation(1.5f, 0.7f, 1.5f, 0.7f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(interpolator);
        isIdle = true;
    }

    /**
     * Stops pending handler messages, the slide, the count pop and the queue's own animations. It
     * leaves visibility and combo state alone; recycle pairs it with clearGift for that.
     */
    public final void cancelAnimations() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (translateAnimator != null) {
            translateAnimator.cancel();
        }
        if (giftCountView != null) {
            giftCountView.clearAnimation();
        }
        if (giftQueue != null) {
            giftQueue.cancelAnimations();
        }
    }

    public void recycle() {
        cancelAnimations();
        clearGift();
    }

    /**
     * 重置状态并隐藏
     */
    public void resetState(){
        if (backgroundView != null) {
            backgroundView.setTranslationX(-slideOffset);
        }
        if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
            giftCountView.setVisibility(View.INVISIBLE);
        }
        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.setVisibility(View.INVISIBLE);
        }
        avatarView.setImageDrawable(null);
        giftIconView.setImageDrawable(null);
        isIdle = true;
        hasShown = false;
        lianCount = 0;
        lastGiftKey = null;
        // Unlike clearGift, the queue's view is left as is and only its combo count is zeroed.
        // showGift calls this right before handing a mark 3 gift to that queue.
        if(giftQueue !=null){
            giftQueue.setComboCount(0);
        }
    }

    /**
     * 礼物队列是否空闲
     */
    public boolean isQueueIdle() {
        // A panel is free only when both the banner and any existing queue are idle. A null queue
        // counts as idle.
        return isIdle && (giftQueue == null || giftQueue.isIdle());
    }

    @Override
    public void release() {
        cancelAnimations();
        // Drops context and parent, so enqueueGift must not run after this. The panel is not meant
        // for reuse once released.
        parentView = null;
        context = null;
        lastGiftKey = null;
        handler = null;

        if (giftQueue != null)
            giftQueue.release();
        giftQueue = null;
    }

    /**
     * Returns true when the bean's key equals the key on screen, or when the queue says it holds
     * the same gift. giftBean must be non-null.
     */
    public boolean matchesGift(LiveReceiveGiftBean giftBean) {
        if (!TextUtils.isEmpty(lastGiftKey)) {
            if (lastGiftKey.equals(giftBean.getKey())) {
                return true;
            }
        }
        return giftQueue != null && giftQueue.isSameGift(giftBean);
    }

    public void showGift(LiveReceiveGiftBean giftBean, boolean broadcast) {
        /**
         * mark 为 3 的礼物交给礼物队列显示
         */
        if (giftBean.getMark() == 3) {
            // A mark 3 gift replaces any banner on screen. The banner is hidden first, then the
            // gift is shown by the queue.
            if (!isIdle) {
                resetState();
            }
            enqueueGift(giftBean, broadcast);
            return;
        }
        // The reverse case: a normal gift clears a busy queue so only one style shows at a time.
        if (giftQueue != null && !giftQueue.isIdle()) {
            giftQueue.resetView();
        }

        isIdle = false;
        // Combo counting applies only to broadcast gifts that repeat the key on screen.
        // Non-broadcast gifts refresh avatar and name and take their combo count from the bean.
        boolean updateLianCount = false;
        if (!hasShown) {
            hasShown = true;
            if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
        }
        if (!broadcast) {
            ImageLoader.loadPlaceholderImage(context, giftBean.getAvatar(), avatarView); // 用户头像
            nameView.setText(giftBean.getUserNiceName()); //用户名字
        } else {
            updateLianCount = true;
        }
        // A different key resets the combo source to the bean, reloads icon and name, hides the
        // count and restarts the slide. The count reappears through the handler after the slide
        // ends.
        if (TextUtils.isEmpty(lastGiftKey) || !lastGiftKey.equals(giftBean.getKey())) {
            // 新礼物不累加连击数
            updateLianCount = false;
            ImageLoader.loadImage(context, giftBean.getGiftIcon(), giftIconView);
            contentView.setText(LiveTextHelper.getGiftNameText(giftBean.getGiftName()));
            // For example, a count of 10 shows "x10" as the group count; a count of 1 clears it.
            if (giftBean.getGiftCount() > 1) {
                giftGroupCountView.setText("x" + giftBean.getGiftCount());
                mulSignView.setText(R.string.live_gift_send_lian_3);
                Logger.debug("LiveGiftViewHolder", "---LiveGiftViewHolder--->  连送" + " mGiftGroupCount");
            } else {
                giftGroupCountView.setText("");
                mulSignView.setText(R.string.live_gift_send_lian_2);//重置
                Logger.debug("LiveGiftViewHolder", "---LiveGiftViewHolder--->  x" + " mGiftGroupCount");
            }
            if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
                giftCountView.setVisibility(View.INVISIBLE);
            }
            if (translateAnimator != null) {
                translateAnimator.start();
            }
        }
        // Example: on screen key "a" with lianCount 3. A broadcast bean with key "a" makes it 4
        // and pops the count. A non-broadcast "a" bean with combo count 7 sets it to 7 and does
        // not pop.
        if (updateLianCount) {
            lianCount++;
        } else {
            lianCount = giftBean.getLianCount();
        }
        // While the count is hidden during a slide-in, only the field changes; the handler shows
        // the value later.
        if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
            giftCountView.setText(LiveTextHelper.getLianCountText(lianCount));
        }
        lastGiftKey = giftBean.getKey();

        if (updateLianCount && giftCountView != null && scaleAnimation != null) {
            giftCountView.startAnimation(scaleAnimation);
            Logger.debug("LiveGiftViewHolder", "---LiveGiftViewHolder--->  mGiftCount.startAnimation");

        }
    }

    /**
     * The queue is built once, on first use, and reused for later mark 3 gifts.
     */
    public final void enqueueGift(LiveReceiveGiftBean giftBean, boolean broadcast) {
        if (giftQueue == null) {
            giftQueue = new LiveGiftLuckViewHolder(context, parentView);
            giftQueue.addToParent();
        }
        giftQueue.showGift(giftBean, broadcast);
    }

    /**
     * 清除礼物
     */
    public void clearGift() {
        // Same reset as resetState, except the queue view is reset as well, not just its combo
        // count.
        if (backgroundView != null) {
            backgroundView.setTranslationX(-slideOffset);
        }
        if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
            giftCountView.setVisibility(View.INVISIBLE);
        }
        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.setVisibility(View.INVISIBLE);
        }
        avatarView.setImageDrawable(null);
        giftIconView.setImageDrawable(null);
        isIdle = true;
        hasShown = false;
        lianCount = 0;
        lastGiftKey = null;
        if (giftQueue != null) {
            giftQueue.resetView();
        }
    }


}
