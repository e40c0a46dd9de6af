/*
 * Slides the room title in from the right, holds it, then moves it out to the left while fading
 * it. showTitle sets the text and starts slideAnimator. That animator's end listener posts a
 * runnable to handler which, two seconds later, aims fadeAnimator at a position just past the
 * group's width and starts it, while its update listener lowers the alpha. handler is whatever
 * setArgs stored; when it is null the title stays in place after sliding in. cancelAnimations
 * stops both animators; release also removes their listeners and drops the handler.
 */
package app.live.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import app.util.DisplayUtils;
import app.core.common.view.BasePanel;
import com.velsatec.live.R;

//直播间 标题 滑入滑出动画
public class LiveTitleAnimViewHolder extends BasePanel {

    public ObjectAnimator slideAnimator;//属性动画
    public ObjectAnimator fadeAnimator;
    public View groupView;
    public TextView titleView;
    /**
     * A 10 dp gap added to the group width so the exit ends fully past the left edge.
     */
    public int spacing;
    public int slideDistance;
    public Handler handler;


    public LiveTitleAnimViewHolder(Context context, ViewGroup parentView, Handler handler) {
        super(context, parentView, handler);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_title_anim;
    }

    @Override
    public void initViews() {
        groupView = findViewById(R.id.group);
        titleView = (TextView) findViewById(R.id.tip);
        // 500 dp in pixels, the start offset of the slide-in, so the group begins off to the
        // right.
        slideDistance = DisplayUtils.dpToPx(500); //设置 平移距离

        //标题 进入动画
        slideAnimator = ObjectAnimator.ofFloat(groupView, "translationX", slideDistance, 0);

        slideAnimator.setDuration(1000);//动画效果时间
        slideAnimator.setInterpolator(new LinearInterpolator());//匀速
        slideAnimator.addListener(new AnimatorListenerAdapter() {//增加动画监听
            @Override
            public void onAnimationEnd(Animator animation) {//标题动画结束, 延时2秒后移出
                if (handler != null) {
                    handler.postDelayed(new Runnable() {//handler 延时处理  2秒

                        @Override
                        public void run() {
                            if (fadeAnimator != null && groupView != null) {
                                // The end position is computed at run time because the group's
                                // width is only known once it is laid out. Example: width 300 px
                                // and spacing 30 px end at -330 px.
                                fadeAnimator.setFloatValues(0, -spacing - groupView.getWidth());//从当前位置向左移出
                                fadeAnimator.start();//开始动画
                            }
                        }
                    }, 2000);
                }
            }
        });

        //标题 移出动画  透明度设置
        spacing = DisplayUtils.dpToPx(10);
        // Its values are replaced in the delayed runnable before each start.
        fadeAnimator = ObjectAnimator.ofFloat(groupView, "translationX", 0);
        fadeAnimator.setDuration(1000);//设置为1秒
        fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());//加速器，初始化和结束时候都是减速，而2者之间是加速
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //动画数值变化时候  设置透明度
                groupView.setAlpha(1f - animation.getAnimatedFraction());//float型返回value当前的已经走过的百分比，用于计算当前属性值
            }
        });

    }


    public void cancelAnimations() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    @Override
    public void release() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator.removeAllUpdateListeners();
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
        }

        handler = null;
    }

    @Override
    public void setArgs(Object... args) {//设置参数 handler
        // Only the first argument is read; it must be a Handler, or the cast throws.
        handler = (Handler) args[0];
    }

    //显示 主题标题文字 ，动画
    public void showTitle(String title) {
        // Null or empty titles are ignored, and no animation runs.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleView.setText(title);//文字
        // Alpha is restored because a previous exit left it at 0.
        groupView.setAlpha(1f);
        slideAnimator.start();
    }

}
