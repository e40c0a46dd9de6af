/*
 * Shows a two-tab screen where each tab's content is built only on first visit. initData creates
 * two empty FrameLayout containers, puts them in a ViewPager and links the pager to a
 * MagicIndicator tab strip. Selecting a page, by swiping or by tapping a title, calls showPage. On
 * the first visit to a position, showPage creates that position's BasePage, attaches it to its
 * container and initialises it. It then asks the page to load data on every call, including later
 * visits.
 */
package com.velsatec.live.activity;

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
import com.velsatec.live.R;

import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.live.danmu.AdminRoomView;
import app.live.danmu.BasePage;
import app.live.danmu.MyLiveRoomView;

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
 * 房间管理
 */
public class RoomManageActivity extends AbsActivity {

    /**
     * The pager's current position indexes both pages and pageHelpers, so the two lists must stay
     * the same length.
     */
    public ViewPager viewPager;
    public List<FrameLayout> pages;
    /**
     * Lazily filled cache, one slot per page; a null slot means that page's view has not been
     * created yet.
     */
    public BasePage[] pageHelpers;
    public MagicIndicator indicator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_manage;
    }

    @Override
    public void initData() {
        // Both containers start empty and fill the pager; showPage later adds the real page
        // content into them.
        pages = new ArrayList<>();
        FrameLayout page;
        for (int i = 0, count = 2; i < count; i++) {
            page = new FrameLayout(context);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        viewPager = findViewById(R.id.viewPager);
        // A limit of 1 keeps the other of the two page containers attached while it is off screen.
        viewPager.setOffscreenPageLimit(1);
        ViewPagerAdapter adapter = new ViewPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        // This listener is registered before pageHelpers is created, so showPage has to tolerate a
        // null array.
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
        // Allocated with the same size as pages, so any position the pager reports is a valid
        // index here.
        pageHelpers = new BasePage[pages.size()];
        indicator = findViewById(R.id.indicator);
        // The title order must match the position mapping in showPage: index 0 is the live room
        // list and index 1 is the admin room list.
        final String[] titles = new String[]{
                ResourceUtils.getString(R.string.live_my_live_room),
                ResourceUtils.getString(R.string.live_my_room)};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(RoomManageActivity.this.context, R.color.gray1));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(RoomManageActivity.this.context, R.color.textColor));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Tapping a title only moves the pager. The pager's onPageSelected then calls
                // showPage, so a tap and a swipe load the page the same way.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Gives the underline a fixed width of 18dp under each title.
                indicator.setLineWidth(DisplayUtils.dpToPx(18));
                indicator.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(RoomManageActivity.this.context, R.color.global));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This drawable is used only for its intrinsic width, which puts a 30dp gap between
        // adjacent titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DisplayUtils.dpToPx(30);
            }
        });
        // Binds the strip to the pager so that the indicator follows swipes and the title colours
        // change with them.
        ViewPagerHelper.bind(indicator, viewPager);
        // The pager reports no page selection for its starting page, so the first page is shown
        // and loaded explicitly.
        showPage(0);
    }

    /**
     * Returns early without effect if the arrays are not ready, the container is missing or the
     * position has no page type. Any other call ends with loadData, so revisiting a tab refreshes
     * its content.
     */
    public final void showPage(int position) {
        if (pageHelpers == null) {
            return;
        }
        BasePage pageHelper = pageHelpers[position];
        if (pageHelper == null) {
            if (pages == null || position >= pages.size()) {
                return;
            }
            FrameLayout parent = pages.get(position);
            if (parent == null) {
                return;
            }
            // Only positions 0 and 1 map to a page type; any other position leaves pageHelper
            // null, and the method returns.
            if (position == 0) {
                pageHelper = new MyLiveRoomView(context, parent);
            } else if (position == 1) {
                pageHelper = new AdminRoomView(context, parent);
            }
            if (pageHelper == null) {
                return;
            }
            // The helper is cached before addToParent and init run, so those two steps happen only
            // once for each position.
            pageHelpers[position] = pageHelper;
            pageHelper.addToParent();
            pageHelper.init();

        }
        pageHelper.loadData();
    }
}
