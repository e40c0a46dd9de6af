/*
 * Builds a screen for adding goods with one or two tabbed pages: two when the app context reports
 * xcx enabled, otherwise one. initData creates one empty FrameLayout per tab, gives them to a
 * ViewPager, and binds a MagicIndicator tab strip to the pager so that tab clicks and swipes stay
 * in step. Page contents are built lazily in showPage. The first visit to an index creates its
 * BasePage inside that index's FrameLayout, caches it in pageViews and initialises it, and every
 * visit then calls loadData. initData ends with showPage(0) to fill the first tab, and later tabs
 * fill when selected.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.ViewPagerAdapter;
import com.velsatec.main.R;

import app.core.common.AppContext;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.live.danmu.BasePage;
import app.core.main.http.Analytics;
import app.main.home.GoodsAddTaobaoView;
import app.main.home.GoodsAddXcxView;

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
 * 添加商品，按来源分页显示
 */

public class GoodsAddActivity extends AbsActivity {

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    /**
     * One title per tab, and its length sets how many tabs the navigator shows, so it must match
     * tabCount.
     */
    public String[] tabTitles;
    public boolean xcxEnabled;
    /**
     * Containers exist for every tab from the start, and index i holds the view of pageViews[i]
     * once that page is built.
     */
    public List<FrameLayout> pageLayouts;
    /**
     * Sized to tabCount, with each slot null until showPage first visits that index.
     */
    public BasePage[] pageViews;
    /**
     * initData overwrites this with 2 or 1, so the initial 1 holds only before then.
     */
    public int tabCount=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_add;
    }

    @Override
    public void initData() {
        xcxEnabled=AppContext.getInstance().isXcxEnabled();
        if (xcxEnabled){
            tabCount=2;
            // Title order matters: index 0 is taobao and index 1 is xcx, the same page types
            // showPage creates for those indices.
            tabTitles=new String[]{ResourceUtils.getString(R.string.goods_add_taobao),ResourceUtils.getString(R.string.goods_add_xcx)};
        }else {
            tabCount=1;
            tabTitles=new String[]{ResourceUtils.getString(R.string.goods_add_taobao)};
        }
        pageLayouts=new ArrayList<>();
        for (int i = 0; i <tabCount ; i++) {
            final FrameLayout layout=new FrameLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            pageLayouts.add(layout);
        }
        viewPager=(ViewPager)findViewById(R.id.viewPager);
        if (tabCount>1) {
            // A limit of tabCount-1 keeps every other page attached; with 2 tabs the limit of 1
            // retains both. With a single tab no limit is set.
            viewPager.setOffscreenPageLimit(tabCount-1);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pageLayouts));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // showPage returns early while this is null, so it is allocated before the showPage(0)
        // call at the end.
        pageViews=new BasePage[tabCount];

        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between gray1 and textColor as the pager scrolls, and is bold at
                // 17.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(GoodsAddActivity.this.context, R.color.gray1));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(GoodsAddActivity.this.context, R.color.textColor));
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            // index is final and captured per title, so each title selects its own
                            // page.
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single tab gets no underline, and returning null leaves the navigator without
                // an indicator.
                if (!xcxEnabled){
                    return null;
                }
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineWidth(DisplayUtils.dpToPx(18));
                linePagerIndicator.setRoundRadius(DisplayUtils.dpToPx(2));
                linePagerIndicator.setColors(ContextCompat.getColor(GoodsAddActivity.this.context, R.color.global));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        final LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This ColorDrawable reports a 30dp intrinsic width, so the middle divider acts as a fixed
        // 30dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dpToPx(30);
            }
        });
        // Forwards pager scrolls and selections to the indicator so that title colours and the
        // underline follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The starting page never fires onPageSelected, so it is built and loaded here explicitly.
        showPage(0);
    }

    /**
     * Requires 0 <= index < tabCount, because pageViews[index] is read before the pageLayouts size
     * check.
     */
    public final void showPage(int index){
       if (pageViews==null){
           return;
       }
       BasePage page=pageViews[index];
       if (page==null){
           if (pageLayouts==null||index>=pageLayouts.size()){
               return;
           }
           FrameLayout layout=pageLayouts.get(index);
           if (layout==null){
               return;
           }
           // Index 0 maps to the taobao page and 1 to the xcx page, matching tabTitles; any other
           // index leaves page null and returns.
           if (index==0){
               page=new GoodsAddTaobaoView(context,layout);
           }else if (index==1){
               page=new GoodsAddXcxView(context,layout);
           }
           if (page==null){
               return;
           }
           // Caching the page makes later visits skip construction, so init and addToParent run
           // only on this first visit.
           pageViews[index]=page;
           page.init();
           page.addToParent();
       }
       // Runs on every visit, so selecting a tab again reloads its data.
       page.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending request under the Shop.SetGoods tag when the screen closes.
        Analytics.cancel("Shop.SetGoods");
    }
}
