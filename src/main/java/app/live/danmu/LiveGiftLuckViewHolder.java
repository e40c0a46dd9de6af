/*
 * Plays the lucky-gift banner: a sliding background, two shaking side views, a combo counter that
 * pulses on repeats of one gift, and a winning-multiple text. showGift drives it. A new gift key
 * restarts the slide-in, whose end listener posts handler message 0 to show and pulse the counter
 * 200 ms later; the same key with the combo flag only bumps comboCount and pulses. showLuckText
 * slides the winning text in and posts message 1 to move it back after 2200 ms. idle, shown,
 * comboCount and lastGiftKey persist between calls until resetView clears them; release cancels
 * everything and drops the handler and animators.
 */
package app.live.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.TimeFormatter;
import app.core.common.view.BasePanel;
import app.live.util.LiveTextHelper;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveReceiveGiftBean;

/**
 * 发送 幸运送礼物 动画效果
 */

//连击礼物
public class LiveGiftLuckViewHolder extends BasePanel {

    public View rootView;
    public View backgroundView;
    public View leftView;
    public View rightView;
    public View starView;

    public ImageView avatarView;
    public TextView nameView;
    public TextView contentView;
    public ImageView giftIconView;
    public TextView giftCountView;
    public TextView giftGroupCountView;
    public TextView mulSignView;//乘号
    public TextView luckTextView;
    public ObjectAnimator slideInAnimator;//背景 平移动画
    /**
     * False from showGift until resetView, so a caller can use isIdle to pick a holder that is not
     * showing a gift.
     */
    public boolean idle;//空闲的
    /**
     * 214 dp in pixels; backgroundView sits at -slideWidth when hidden and slides to 0.
     */
    public int slideWidth;//平移距离
    public ValueAnimator shakeAnimator;//震动动画
    /**
     * Key of the gift last shown; null or empty makes the next gift always count as different.
     */
    public String lastGiftKey;
    /**
     * The number in the counter: set from the gift's lian count for a new or non-combo gift, and
     * incremented by one on each combo repeat.
     */
    public int comboCount;//连击个数
    public Animation scaleAnimation;//缩放动画
    /**
     * True after the first showGift since a reset, so the root reveal and shake play once per run
     * rather than on every gift.
     */
    public boolean shown;
    public Handler handler;///动画 延时执行
    public ObjectAnimator luckAnimator;//中奖动画
    /**
     * The luck text moves between -luckTextOffset (60 dp) and luckOffset (50 dp).
     */
    public int luckOffset;//中奖文字 平移距离
    public int luckTextOffset;
    public String luckPrefix;


    public LiveGiftLuckViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_gift_luck;
    }

    @Override
    public void initViews() {
        rootView = findViewById(R.id.root);
        backgroundView = findViewById(R.id.bg);
        leftView = findViewById(R.id.left);
        rightView = findViewById(R.id.right);
        starView = findViewById(R.id.star);

        avatarView = (ImageView) findViewById(R.id.avatar);
        luckTextView = (TextView) findViewById(R.id.zhong);
        luckPrefix = ResourceUtils.getString(R.string.live_gift_xi_zhong);

        nameView = (TextView) findViewById(R.id.name);
        contentView = (TextView) findViewById(R.id.content);//次数

        giftIconView = (ImageView) findViewById(R.id.gift_icon);
        giftCountView = (TextView) findViewById(R.id.gift_count);
        giftGroupCountView = (TextView) findViewById(R.id.gift_group_count);
        mulSignView = (TextView) findViewById(R.id.mul_sign);//乘号
        slideWidth = DisplayUtils.dpToPx(214);
        luckOffset = DisplayUtils.dpToPx(50);
        luckTextOffset = DisplayUtils.dpToPx(60);

        //礼物连击
        handler = new Handler() {//延时处理
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (backgroundView != null) {
                            // Runs 500 ms after the slide-in starts (300 ms animation plus 200 ms
                            // delay) and puts the background back at -slideWidth.
                            backgroundView.setTranslationX(-slideWidth);
                        }
                        if (giftCountView != null) {
                            if (giftCountView.getVisibility() != View.VISIBLE) {
                                giftCountView.setVisibility(View.VISIBLE);
                                // The count text is only written when the view turns visible here,
                                // because showGift skips the text while the view is hidden.
                                giftCountView.setText(LiveTextHelper.getComboText(comboCount));//连击数 设置
                            }
                        }
                        if (giftCountView != null) {
                            // Clearing first makes the pulse restart from the beginning if one is
                            // still running.
                            giftCountView.clearAnimation();
                            if (scaleAnimation != null) {
                                giftCountView.startAnimation(scaleAnimation);//连击缩放动画
                            }
                        }
                        break;
                    case 1:
                        if (luckTextView != null) {
                            // Message 1 parks the luck text back at its hidden offset, 2200 ms
                            // after showLuckText.
                            luckTextView.setTranslationX(-luckTextOffset);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        // Only the end value 0 is given, so each start animates from the background's current
        // translationX, normally -slideWidth, to 0.
        slideInAnimator = ObjectAnimator.ofFloat(backgroundView, "translationX", 0);

        slideInAnimator.setDuration(300);

        slideInAnimator.setInterpolator(interpolator);//加速度

        slideInAnimator.addListener(new AnimatorListenerAdapter() {//增加动画监听
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 200);
                }
            }
        });
        // Scales from 1.5 down to 0.7 in 200 ms with pivot values 0 and 1, so each repeat pops the
        // count large and then shrinks it.
        scaleAnimation = new ScaleAnimation(1.5f, 0.7f, 1.5f, 0.7f, Animation.RESTART,
                0f, Animation.RESTART, 1f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setInterpolator(interpolator);

        int shake = DisplayUtils.dpToPx(70);//震动

        // Runs once from -70 dp to 70 dp over 400 ms; the two side views move in opposite
        // directions.
        shakeAnimator = ValueAnimator.ofFloat(-shake, shake);
        shakeAnimator.setDuration(400);
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                if (leftView != null && rightView != null) {
                    leftView.setTranslationX(value);
                    rightView.setTranslationX(-value);
                    float alpha;
                    // Alpha rises over the first 40% of the run, holds at 1 until 60%, then falls.
                    // For example, fraction 0.2 gives 0.5, 0.5 gives 1, and 0.8 gives 0.5.
                    if (fraction <= 0.4f) {
                        alpha = fraction / 0.4f;
                    } else if (fraction >= 0.6f) {
                        alpha = (1 - fraction) / 0.4f;
                    } else {
                        alpha = 1f;
                    }
                    Logger.debug("LuckLiveGiftViewHolder------alpha---->  " + alpha);
                    leftView.setAlpha(alpha);
                    rightView.setAlpha(alpha);
                }
            }
        });
        // idle starts true, so a freshly built holder counts as available.
        idle = true;
    }


    public void cancelAnimations() {
        if (handler != null) {
            // Removing every message drops both a pending counter reveal and a pending luck-text
            // return.
            handler.removeCallbacksAndMessages(null);
        }

        if (slideInAnimator != null) {
            slideInAnimator.cancel();
        }
        if (giftCountView != null) {
            giftCountView.clearAnimation();
        }
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }

    }

    public boolean isIdle() {
        return idle;
    }

    @Override
    public void release() {
        cancelAnimations();
        // Drops references to parent, context and handler; the animators' listeners are removed
        // below, so no end or update callback fires afterward.
        parentView = null;
        context = null;
        lastGiftKey = null;
        handler = null;
        if (slideInAnimator != null) {
            slideInAnimator.removeAllUpdateListeners();//移除所有更新的监听
            slideInAnimator.removeAllListeners();//移除所有动画监听
        }
        slideInAnimator = null;
        if (shakeAnimator != null) {
            shakeAnimator.removeAllUpdateListeners();
            shakeAnimator.removeAllListeners();
        }
        shakeAnimator = null;

    }

    /**
     * Show the gift
     *
     * @param giftBean           礼物
     * @param neddConsumeComboId 是否是连击
     */
    public void showGift(LiveReceiveGiftBean giftBean, boolean neddConsumeComboId) {
        // combo stays false unless the key matches the last gift and the caller passes true.
        boolean combo = false;
        idle = false;
        //首次显示时 显示根布局并播放震动动画
        if (!shown) {
            shown = true;
            if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);//幸运礼物显示
            }

            if (shakeAnimator != null) {
                shakeAnimator.start();//震动
            }
        }

        // With the combo flag set, the sender's avatar and name from the earlier call are kept.
        if (!neddConsumeComboId) {//不需要连击
            ImageLoader.loadPlaceholderImage(context, giftBean.getAvatar(), avatarView);
            nameView.setText(giftBean.getUserNiceName());
        }


        // Example: last key "a" with new key "b", or no last key at all, gives a full refresh and
        // slide-in; key "a" again skips this branch.
        if (TextUtils.isEmpty(lastGiftKey) || !lastGiftKey.equals(giftBean.getKey())) {
            //不是同一个礼物
            ImageLoader.loadImage(context, giftBean.getGiftIcon(), giftIconView);//礼物图标
            contentView.setText(LiveTextHelper.getGiftNameText(giftBean.getGiftName()));//名字

            // A group of more than one shows "x" plus the count with the live_gift_send_lian_3
            // sign; a single gift leaves the group text empty and uses live_gift_send_lian_2.
            if (giftBean.getGiftCount() > 1) {

                giftGroupCountView.setText("x" + giftBean.getGiftCount());
                mulSignView.setText(R.string.live_gift_send_lian_3);//连
                Logger.debugWithTag("LiveGiftViewHolder", "---LiveGiftViewHolder--->1  连送 mGiftGroupCount");

            } else {
                giftGroupCountView.setText("");
                mulSignView.setText(R.string.live_gift_send_lian_2);//x
                Logger.debugWithTag("LiveGiftViewHolder", "---LiveGiftViewHolder--->1  x mGiftGroupCount");

            }

            if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
                // The counter is hidden for a new gift and reappears through handler message 0
                // once the slide-in ends.
                giftCountView.setVisibility(View.INVISIBLE);//隐藏数字
            }
            if (slideInAnimator != null) {
                slideInAnimator.start();
            }

        } else {
            //同一个礼物 且需要连击
            combo = neddConsumeComboId;
        }
        // Example: a new gift with lian count 3 sets comboCount to 3. The same key again with the
        // flag true makes it 4 and pulses. The same key with the flag false resets it to that
        // gift's lian count without a pulse.
        if (combo) {
            ++comboCount;//连击数增加
        } else {
            comboCount = giftBean.getLianCount();
        }
        if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
            // For a new gift the counter was just hidden, so this is skipped and message 0 writes
            // the text later.
            giftCountView.setText(LiveTextHelper.getComboText(comboCount));//连击数设置
        }
        lastGiftKey = giftBean.getKey();//记录礼物key
        if (combo) {
            if (giftCountView != null && scaleAnimation != null) {
                giftCountView.startAnimation(scaleAnimation);//连击效果——缩放动画
            }
        }

        // Only a luck value of exactly 1 shows the winning multiple from getLuckTime.
        if (giftBean.getLuck() == 1) {
            showLuckText(giftBean.getLuckTime());//中奖倍数
        }

    }

    /**
     * Reset states
     */
    public void resetView() {
        if (backgroundView != null) {
            // Putting the background back at -slideWidth lets the next slide-in start off to the
            // left.
            backgroundView.setTranslationX(-slideWidth);//负的宽度 为初始位置
        }
        if (giftCountView != null && giftCountView.getVisibility() == View.VISIBLE) {
            giftCountView.setVisibility(View.INVISIBLE);
        }

        if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
            rootView.setVisibility(View.INVISIBLE);
        }


        if (handler != null) {
            // A pending luck-text return is dropped, because the text is parked directly below.
            handler.removeMessages(1);
        }
        if (luckTextView != null) {
            luckTextView.setTranslationX(-luckTextOffset);
        }

        avatarView.setImageDrawable(null);
        giftIconView.setImageDrawable(null);
        // Clearing these makes the next showGift treat its gift as new and play the root reveal
        // and shake again.
        idle = true;
        comboCount = 0;
        shown = false;
        lastGiftKey = null;

    }

    //中奖倍数
    public final void showLuckText(String time) {
        if (luckTextView == null) {
            return;
        }
        luckTextView.setText(TimeFormatter.concat(new String[]
                {luckPrefix, time}));//喜中5999倍
        // Created once and reused; it always runs from -luckTextOffset to luckOffset over 200 ms.
        if (luckAnimator == null) {
            luckAnimator = ObjectAnimator.ofFloat(luckTextView, "translationX", -luckTextOffset, luckOffset);
            luckAnimator.setDuration(200);
        }
        luckAnimator.start();
        if (handler != null) {
            // Removing the earlier message means repeated wins keep the text in view until 2200 ms
            // after the last one.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2200);
        }
    }

    /**
     * Only stores the value used by the next increment or display; it does not redraw the counter.
     */
    public void setComboCount(int count) {
        comboCount = count;
    }

    /**
     * @param giftBean 礼物
     * @return 两个礼物的key是否相同
     */
    public boolean isSameGift(LiveReceiveGiftBean giftBean) {
        // With no stored key, initially and after resetView, no gift counts as the same.
        if (TextUtils.isEmpty(lastGiftKey)) {
            return false;
        }
        return lastGiftKey.equals(giftBean.getKey());


    }
}
