/*
 * Hosts three pages (recommended videos, follow and nearby live) behind a MagicIndicator title
 * strip bound to a ViewPager that has scrolling turned off through setCanScroll(false). Each page
 * gets an empty FrameLayout slot up front. loadPage builds the panel for a slot lazily, the first
 * time that position is shown, then attaches, starts and refreshes it. Every page change is posted
 * on EventBus as a ChangeTabEvent. The change is also stored in the static selectedPage, which any
 * instance or other class can read.
 */
package app.main.home;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velsatec.common.adapter.ViewPagerAdapter;
import com.velsatec.common.custom.MyViewPager;
import com.velsatec.main.R;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.video.views.VideoScrollCommendViewHolder;

import app.event.ChangeTabEvent;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.core.common.view.BasePanel;
import app.base.message.helper.RedPointHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 首页子页面：推荐、关注、附近
 */

public class HomeSubView extends BaseLiveView {


    public MagicIndicator indicator;


    /**
     * One FrameLayout per page, indexed like the pager positions and pageViews. They are created
     * empty in initViews and given to the adapter, and panels are later added into them.
     */
    public List<FrameLayout> pageLayouts;
    /**
     * Lazily filled panel for each position. A null entry means that page has not been built yet,
     * which is the check loadPage makes.
     */
    public BasePanel[] pageViews;
    public MyViewPager viewPager;
    /**
     * Static, so the value is shared by every instance. It is reset to 0 in initViews and updated
     * in onPageSelected.
     */
    public static int selectedPage;
    public TextView redPointView;

    /**
     * These three fields point to the same panels stored in pageViews and are set when loadPage
     * builds each one.
     */
    public VideoScrollCommendViewHolder videoPage;
    public MainHomeFollowView followPage;
    public NearLiveView nearPage;

    public HomeSubView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_home_sub;
    }

    @Override
    public void initViews() {
        // Reset here because the static field may still hold the page chosen in an earlier
        // instance.
        selectedPage = 0;
        redPointView = (TextView) findView(R.id.red_point_tv);
        pageLayouts = new ArrayList<>();
        // Three slots, one per title below. This count must match title.length and the size of
        // pageViews, since all three are indexed by the same position.
        for (int i = 0; i < 3; i++) {
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageLayouts.add(frameLayout);
        }
        pageViews = new BasePanel[3];
        viewPager = (MyViewPager) findView(R.id.viewPager);
        // With three pages, a limit of 2 keeps both other pages attached from any position, so
        // panels already built are not torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPagerAdapter(pageLayouts));
        viewPager.setCanScroll(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                // The first flag is true only for position 0, the recommend page. The event also
                // carries the main activity's current tab index and the new page.
                EventBus.getDefault().post(new ChangeTabEvent(position == 0, MainActivity.currentTabIndex, selectedPage));
                // Builds the panel on its first visit; a revisit finds it in pageViews and
                // loadPage does nothing.
                loadPage(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator = (MagicIndicator) findView(R.id.indicator);
        // Titles are in pager order: 0 recommend, 1 follow, 2 nearby. getTitleView and loadPage
        // rely on the same indexing.
        final String[] title = {ResourceUtils.getString(R.string.main_recommend)
                , ResourceUtils.getString(R.string.follow)
                , ResourceUtils.getString(R.string.main_near)};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors are both white, so the titles do not change color;
                // the line indicator is what marks the current page.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(HomeSubView.this.context, R.color.white));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(HomeSubView.this.context, R.color.white));
                colorTransitionPagerTitleView.setText(title[position]);
                colorTransitionPagerTitleView.setTextSize(17f);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the current item fires onPageSelected, which in turn builds the
                        // page through loadPage.
                        if (viewPager != null) {
                            viewPager.setCurrentItem(position);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator2 = new LinePagerIndicator(context);
                indicator2.setMode(1);
                // Offset and corner radius are given in dp and converted to pixels.
                indicator2.setXOffset(DisplayUtils.dpToPx(5));
                indicator2.setRoundRadius(DisplayUtils.dpToPx(2));
                indicator2.setColors(ContextCompat.getColor(HomeSubView.this.context, R.color.white));
                return indicator2;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(indicator, viewPager);
        // Built directly because the listener above is not fired for the pager's starting item.
        loadPage(0);
    }


    /**
     * Builds the panel for position type on first request. The class is chosen by index (0 video,
     * 1 follow, 2 nearby), and the panel is stored in pageViews and its typed field. It is then
     * added to its FrameLayout, subscribed to the activity lifecycle, started and refreshed. type
     * must be 0 to 2, because pageViews[type] is read before any range check; for example, 3
     * throws ArrayIndexOutOfBoundsException.
     */
    public final void loadPage(int type) {
        if (pageViews == null) {
            return;
        }
        BasePanel basePanel = pageViews[type];
        if (basePanel == null) {
            // An index past pageLayouts, a null container or an unknown type leaves basePanel null
            // and returns without storing anything.
            if (pageLayouts != null && type < pageLayouts.size()) {
                FrameLayout container = pageLayouts.get(type);
                if (container == null) {
                    return;
                }
                if (type == 0){
                    basePanel = videoPage = new VideoScrollCommendViewHolder(context, container);
                }
                else if (type == 1){
                    basePanel = followPage = new MainHomeFollowView(context, container);
                }
                else if (type == 2){
                    basePanel = nearPage = new NearLiveView(context, container);
                }
                if (basePanel == null) {
                    return;
                }
                pageViews[type] = basePanel;
                basePanel.addToParent(); basePanel.subscribeActivityLifeCycle();
                basePanel.start();
            }
            // Runs only for a panel created just now, because this block sits inside the null
            // check on pageViews[type].
            if (basePanel != null) {
                basePanel.refresh();
            }
        }
    }

    public void loadRedPointIcon(String url) {
        // RedPointHelper's shared instance binds the url to the red point TextView.
        RedPointHelper.getInstance().bind(url, redPointView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
