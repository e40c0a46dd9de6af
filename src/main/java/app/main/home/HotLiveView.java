/*
 * Shows hot lives in a two-column grid whose first row is a full-width header holding an image
 * banner, with a category panel that slides down over the list. CommonRefreshView drives loading:
 * loadData asks Analytics for a page, and processData parses the list and sets bannerList to two
 * placeholder beans. onRefreshSuccess then gives those beans local images and starts the banner
 * once. Two ObjectAnimators built after layout move the category panel, and fenleiHighlighted
 * records whether it is open. The icon tap, the dismiss view and release start or cancel these
 * animators.
 */
package app.main.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.bean.LiveClassBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;
import com.velsatec.main.activity.GoldMasterActivity;
import com.velsatec.main.activity.LiveClassActivity;
import com.velsatec.main.adapter.MainHomeLiveClassAdapter;
import com.velsatec.main.adapter.MainLiveAdapter;
import com.velsatec.main.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.core.common.AppContext;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.RateLimiter;
import app.core.main.http.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页直播栏
 * 分类信息
 */

public class HotLiveView extends LiveItemView implements OnItemClickListener<LiveBean> {

    public CommonRefreshView refreshView;
    public MainLiveAdapter liveAdapter;
    public View shadowView;          //分类栏背后的阴影
    public ImageView fenleiIcon;     //分类的小图标按钮
    public View dismissView;         //点击关闭分类栏
    public RecyclerView classRecyclerView;     //屏幕上显示的分类
    public ObjectAnimator showAnimator;        //分类栏显示动画
    public ObjectAnimator hideAnimator;        //分类栏隐藏动画
    public List<BannerBean> bannerList;        //轮播图数据
    public Banner banner;                      //广告轮播条
    public boolean bannersLoaded;              //轮播图是否已加载，避免重复加载
    public boolean fenleiHighlighted;          //分类栏是否展开，分类小按钮高亮

    public HotLiveView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_live;
    }

    @Override
    public void initViews() {
        shadowView = findView(R.id.shadow);
        fenleiIcon = (ImageView) findView(R.id.fenlei_iv);
        updateFenleiIcon(false);
        fenleiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that RateLimiter reports as falling inside its 500 ms interval.
                if (!RateLimiter.isIntervalPassed(500)) {
                    return;
                }
                // When isGuest(true) returns true, the panel is not opened or closed.
                if (AppContext.getInstance().isGuest(true)) {
                    return;
                }

                // When open, any running show animation is cancelled before hiding so the two
                // animators do not both drive translationY. The icon resets only if hideAnimator
                // exists, which requires prepareAnimators to have run.
                if (fenleiHighlighted) {
                    if (showAnimator != null) {
                        showAnimator.cancel();
                    }
                    if (hideAnimator != null) {
                        hideAnimator.start();
                        updateFenleiIcon(false);
                    }
                } else {
                    showPanel();
                }
            }
        });
        dismissView = findView(R.id.btn_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the panel the same way as the icon tap. dismissView stays visible until
                // hideAnimator ends and hides it.
                if (!isLoggedIn()) {
                    return;
                }
                if (showAnimator != null) {
                    showAnimator.cancel();
                }
                if (hideAnimator != null) {
                    hideAnimator.start();
                    updateFenleiIcon(false);
                }
            }
        });
        refreshView = (CommonRefreshView) findView(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_live);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Position 0 is the adapter's head view holding the banner, so it takes both
                // columns and every live item takes one; for example, positions 1 and 2 share the
                // second row.
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        refreshView.setLayoutManager(layoutManager);
        ItemDecoration divider = new ItemDecoration(context, 0, 5, 5);
        divider.setIncludeEdge(true);
        refreshView.setItemDecoration(divider);

        liveAdapter = new MainLiveAdapter(context);
        liveAdapter.setOnItemClickListener(this);
        refreshView.setRecyclerViewAdapter(liveAdapter);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {

            @Override
            public void onLoadMoreFailure() {

            }
//            服务器请求返回参数 放到callback
            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number chosen by CommonRefreshView, and the server response goes
                // straight to its callback.
                Analytics.loadHotLives(p, callback);
            }

            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                return null;
            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Only info[0] is read. It must be a JSON object whose "list" field holds the
                // LiveBean array.
                JSONObject obj = JSON.parseObject(info[0]);
                // A new bannerList with two empty BannerBeans is made on every parse; loadBanners
                // later gives them their images.
                bannerList = new ArrayList<>();
                bannerList.add(new BannerBean());//对应两张轮播图片
                bannerList.add(new BannerBean());
                return JSON.parseArray(obj.getString("list"), LiveBean.class);
            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> list, int p) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int p) {
                // Banners are set up only after a refresh succeeds, when bannerList exists.
                // bannersLoaded keeps later refreshes from repeating it.
                loadBanners();
            }
        });
        // The banner sits inside the list's first row, so it is looked up in the adapter's head
        // view rather than in this layout.
        View headView = liveAdapter.getHeadView();
        classRecyclerView = (RecyclerView) findView(R.id.classRecyclerView_dialog);
        classRecyclerView.setHasFixedSize(true);
        classRecyclerView.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        // The panel is filled only when the config has a non-empty live class list. Otherwise the
        // animators stay null and showPanel only makes dismissView visible.
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            List<LiveClassBean> list = configBean.getLiveClass();
            if (list != null && list.size() > 0) {
                MainHomeLiveClassAdapter adapter = new MainHomeLiveClassAdapter(context, list);
                ItemDecoration classDivider = new ItemDecoration(context, 0, 5, 10);
                classDivider.setIncludeEdge(true);
                classRecyclerView.addItemDecoration(classDivider);
                adapter.setOnItemClickListener(new OnItemClickListener<LiveClassBean>() {
                    @Override
                    public void onItemClick(LiveClassBean bean, int position) {
                        if (!isLoggedIn()) {
                            return;
                        }
                        LiveClassActivity.start(HotLiveView.this.context, bean.getId(), bean.getName());
                    }
                });
                classRecyclerView.setAdapter(adapter);
                // Posted so it runs after layout, when classRecyclerView has a measured height to
                // animate against.
                classRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        prepareAnimators();
                    }
                });
            }
        }
        //这里从headView中找到轮播条
        banner = (Banner) headView.findViewById(R.id.banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is a BannerBean from bannerList, so each slide shows that bean's local
                // drawable resource.
                imageView.setImageResource(((BannerBean) path).getResId());
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!isLoggedIn()) {
                    return;
                }
                if (AppContext.getInstance().isGuest(true)) {
                    return;
                }
                Intent intent = new Intent(context, GoldMasterActivity.class);
                // The tapped slide's position is passed to GoldMasterActivity as the "p" extra.
                intent.putExtra("p", position);
                context.startActivity(intent);
            }
        });
        banner.setOutlineProvider(new ViewOutlineProvider() { //圆弧化控件
            @Override
            public void getOutline(View view, Outline outline) {
                // The corner radius of 20 is in pixels, as setRoundRect takes it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        // Slides change every 5000 ms.
        banner.setDelayTime(5000);
        // Clipping to the outline is what makes the rounded rectangle above take effect.
        banner.setClipToOutline(true);
    }

    @Override
    public void refresh() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * 初始化分类栏的显示和隐藏动画
     * Prepare animators for the category panel
     */
    public final void prepareAnimators() {
        // Height is read once. The panel starts fully above its place at translationY = -height.
        // Show animates it to 0 and hide back to -height, each over 200 ms.
        final int height = classRecyclerView.getHeight();
        classRecyclerView.setTranslationY(-height);
        showAnimator = ObjectAnimator.ofFloat(classRecyclerView, "translationY", 0).setDuration(200);
        hideAnimator = ObjectAnimator.ofFloat(classRecyclerView, "translationY", -height).setDuration(200);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        showAnimator.setInterpolator(interpolator);
        hideAnimator.setInterpolator(interpolator);
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float v = (Float) animation.getAnimatedValue();
                // Maps translationY to shadow alpha so the shadow fades with the panel: -height
                // gives 0 and 0 gives 1. With height 300, a value of -150 gives 0.5.
                float alpha = v / height + 1;
                shadowView.setAlpha(alpha);
            }
        };
        showAnimator.addUpdateListener(animatorUpdateListener);
        hideAnimator.addUpdateListener(animatorUpdateListener);
        // Once hiding finishes, dismissView becomes INVISIBLE so it stops taking taps over the
        // list.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (dismissView != null && dismissView.getVisibility() == View.VISIBLE) {
                    dismissView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 加载轮播图
     */
    public final void loadBanners() {
        // Nothing happens before processData has produced bannerList, or if the banner view is
        // missing.
        if (bannerList == null || bannerList.size() == 0 || banner == null) {
            return;
        }
        // bannersLoaded never resets, so later refreshes do not call setImages again even though
        // processData builds a new list each time.
        if (bannersLoaded) {
            return;
        }
        bannersLoaded = true;
        // Only indexes 0 and 1 get images, which covers the two placeholders that processData
        // adds.
        for (int i = 0; i < bannerList.size(); i++) {
            if (i == 0) {
                bannerList.get(i).setResId(R.mipmap.icon_live1);
            } else if (i == 1) {
                bannerList.get(i).setResId(R.mipmap.icon_live2);
            }
        }
        banner.setImages(bannerList);
        banner.start();
    }

    /**
     * 打开分类栏
     */
    public final void showPanel() {
        // dismissView is made visible first so a tap outside the panel can close it.
        if (dismissView != null && dismissView.getVisibility() != View.VISIBLE) {
            dismissView.setVisibility(View.VISIBLE);
        }
        if (showAnimator != null) {
            showAnimator.start();
            // The icon is highlighted only when an animator exists to actually open the panel.
            updateFenleiIcon(true);
        }

    }

    @Override
    public void onItemClick(LiveBean bean, int position) {
        // Opens the tapped live with the "liveHome" source tag and its list position.
        openLive(bean, "liveHome", position);
    }

    @Override
    public void release() {
        super.release();
        Analytics.cancel("getHot");
        // Animators are cancelled and then set to null, so their update listener stops changing
        // shadowView after release.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        showAnimator = null;
        hideAnimator = null;
    }

    public final void updateFenleiIcon(boolean highlight) {
        // Keeps fenleiHighlighted and the icon image in step; the icon click reads the flag to
        // choose between opening and closing.
        fenleiHighlighted = highlight;
        fenleiIcon.setImageResource(highlight ? R.mipmap.live_fenlei_hover : R.mipmap.live_fenlei);  //利用setImageResource()方法修改图片
    }
}
