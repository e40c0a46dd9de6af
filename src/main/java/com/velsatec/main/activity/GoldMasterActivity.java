/*
 * Shows a two-tab ranking screen: a MagicIndicator tab strip above a ViewPager whose pages come
 * from GoldMasterAdapter. A CommonNavigator adapter builds one bold title view per entry in titles
 * and a line indicator under the selected one, and tapping a title moves the pager to that index.
 * ViewPagerHelper.bind keeps the strip in step with swipes, and the starting page is taken from
 * the intent.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;
import com.velsatec.main.adapter.GoldMasterAdapter;

import app.util.DisplayUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 金主榜
 */
public class GoldMasterActivity extends AbsActivity {

    public GoldMasterAdapter adapter;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_master;
    }

    @Override
    public void initData() {
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        findViewById(R.id.gold_search_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The tab count comes from this array, so the indices 0 and 1 clicked in the strip are the
        // page indices sent to the ViewPager.
        final String[] titles = new String[]{"主播榜", "金主榜"};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Unselected titles use this fixed ARGB color; the title view blends toward the
                // selected color as the pager scrolls.
                colorTransitionPagerTitleView.setNormalColor(0xCCFFFFFF);
                // The method's context parameter hides the activity field, hence
                // GoldMasterActivity.this.context for the selected color.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(GoldMasterActivity.this.context, R.color.white));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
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
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // dpToPx turns the 13 dp offset and 2 dp corner radius into pixels for the current
                // screen density.
                indicator.setXOffset(DisplayUtils.dpToPx(13));
                indicator.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator.setColors(ContextCompat.getColor(GoldMasterActivity.this.context, R.color.white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets the indicator follow scroll and selection events from
        // the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        adapter = new GoldMasterAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Reads extra p, default 0 for the first tab; ViewPager clamps an index outside the
        // adapter's pages to the nearest valid page.
        viewPager.setCurrentItem(getIntent().getIntExtra("p", 0));
    }
}
