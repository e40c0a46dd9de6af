/*
 * Hosts three tabbed pages for the current user and an image banner above them. Each tab has its
 * own FrameLayout container in the ViewPager. showPage builds the page view inside a container the
 * first time its tab is selected and stores it in pages, and each later selection calls loadData
 * again. The MagicIndicator titles switch the pager on click and follow it through
 * ViewPagerHelper. The banner shows two bundled images with rounded corners, and the works page is
 * released on back press and on destroy.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.graphics.Outline;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.ViewPagerAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.core.common.AppContext;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.lib.main.views.DynamicPageView;
import app.lib.main.views.LikePageView;
import app.lib.main.views.WorksPageView;
import app.live.danmu.BaseView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 我的视频页面
 */

public class MyVideoActivity extends AbsActivity {

    public MagicIndicator indicator;
    public ViewPager viewPager;
    /**
     * Holds three empty containers, one per tab, which are handed to the pager adapter; page views
     * are attached into them later.
     */
    public List<FrameLayout> pageLayouts;
    /**
     * Lazily filled cache of page views indexed by tab position 0 to 2; a null entry means that
     * page has not been built yet.
     */
    public BaseView[] pages;
    public Banner banner;
    public List<BannerBean> bannerBeans;
    public WorksPageView pageOne;
    public DynamicPageView pageTwo;
    public LikePageView pageThree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initData() {
        pageLayouts = new ArrayList<>();
        FrameLayout frameLayout;
        for (int i = 0; i < 3; i++) {
            frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageLayouts.add(frameLayout);
        }
        pages = new BaseView[3];
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With three pages, a limit of 2 keeps every container attached, so a built page is not
        // torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPagerAdapter(pageLayouts));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and title clicks both end here, so the selected page is built on first
                // visit or reloaded on later ones.
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        // These titles must stay in the same order and count as the pages that showPage builds for
        // positions 0, 1 and 2.
        final String[] title = new String[]{"作品", "动态", "喜欢"};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyVideoActivity.this.context, R.color.gray1));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyVideoActivity.this.context, R.color.black));
                simplePagerTitleView.setText(title[position]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // This only moves the pager; building or loading the page follows
                            // through the page change listener.
                            viewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setXOffset(DisplayUtils.dpToPx(8));
                indicator.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(MyVideoActivity.this.context, R.color.colorF4BB46));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // ViewPager does not report a selection for its initial item, so the first page is built
        // and loaded here.
        showPage(0);
        bannerBeans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            BannerBean bannerBean = new BannerBean();
            if (i == 0) {
                bannerBean.setResId(R.mipmap.icon_my_video1);
            } else if (i == 1) {
                bannerBean.setResId(R.mipmap.icon_my_video2);
            }
            bannerBeans.add(bannerBean);
        }
        banner = (Banner) findViewById(R.id.banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element of its image list as path, so it is cast back to
                // BannerBean to get the drawable id.
                imageView.setImageResource(((BannerBean) path).getResId());
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the banner's corners with a 20 pixel radius; setClipToOutline below makes
                // the images follow that shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        refreshBanner();
        setTitleText(ResourceUtils.getString(R.string.video_my_video));
    }

    /**
     * Only the works page is released. Setting the field to null makes a second call do nothing,
     * such as the one in onDestroy after a back press.
     */
    public final void releasePage() {
        if (pageOne != null) {
            pageOne.release();
        }
        pageOne = null;
    }

    /**
     * Skips setup when the image list is missing or empty or the banner view is not bound yet, so
     * calling it early is harmless.
     */
    public final void refreshBanner() {
        if (bannerBeans != null && bannerBeans.size() != 0) {
            if (banner != null) {
                banner.setImages(bannerBeans);
                banner.start();
            }
        }
    }

    // creates the page on first selection, then reloads it
    public final void showPage(int position) {
        if (pages == null) {
            return;
        }
        // position indexes a three-slot array, so it must be 0, 1 or 2.
        BaseView page = pages[position];
        if (page == null) {
            if (pageLayouts == null || position >= pageLayouts.size()) {
                return;
            }
            FrameLayout pageLayout = pageLayouts.get(position);
            if (pageLayout == null) {
                return;
            }
            if (position == 0) {
                pageOne = new WorksPageView(context, pageLayout, AppContext.getInstance().getUid());
                page = pageOne;
            } else if (position == 1) {
                pageTwo = new DynamicPageView(context, pageLayout, AppContext.getInstance().getUid());
                page = pageTwo;
            } else if (position == 2) {
                pageThree = new LikePageView(context, pageLayout);
                page = pageThree;
            }
            // Reached only for a position with no matching page type; nothing is cached, so a
            // later call tries again.
            if (page == null) {
                return;
            }
            // The page is cached before it is attached and initialised, so later selections skip
            // creation and go straight to loadData.
            pages[position] = page;
            page.addToParent();
            page.init();
        }
        if (page != null) {
            page.loadData();
        }
    }

    @Override
    public void onBackPressed() {
        // Releases the works page before the base class handles the back press.
        releasePage();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        releasePage();
        super.onDestroy();
    }
}
