/*
 * Builds the basic beauty panel, with two tabs, three sliders for whitening, smoothing and
 * ruddiness, and a horizontal filter list, each forwarding to a BasicBeautyControl. Gestures are
 * dropped while no control is attached. show and hide attach or detach contentView in the
 * container and report to the visibility listener, with the showing flag tracking the last call,
 * while release only drops the control and listener references.
 */
package beauty.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velsatec.beauty.R;
import com.velsatec.beauty.adapter.FilterAdapter;
import com.velsatec.beauty.bean.FilterBean;
import com.velsatec.beauty.custom.TextSeekBar;

import beauty.api.BasicBeautyControl;
import beauty.api.BeautyPanel;
import beauty.api.EffectControl;
import app.core.common.interfaces.OnItemClickListener;
import app.core.common.view.BasePanel;

/**
 * Same panel contract as the advanced panel, but with no distortion, sticker or rock effects.
 */
public class BasicBeautyPanel extends BasePanel implements View.OnClickListener, BeautyPanel {

  /**
   * Null until setEffectControl receives a BasicBeautyControl; every forward checks it.
   */
  public BasicBeautyControl effectControl;

  public SparseArray<View> beautyViews;
  public int selectedTabId;

  // 滤镜
  public FilterAdapter filterAdapter;

  public VisibilityListener visibilityListener;
  /**
   * Tracks the last show or hide call, not whether the view is actually attached.
   */
  public boolean showing;

  public BasicBeautyPanel(Context context, ViewGroup container) {
    super(context, container);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_beauty_default;
  }

  @Override
  public void initViews() {
    findView(R.id.btn_beauty).setOnClickListener(this);
    findView(R.id.btn_filter).setOnClickListener(this);
    findView(R.id.btn_hide).setOnClickListener(this);

    beautyViews = new SparseArray<>();
    // Only the beauty and filter tabs have groups, so selectTab walks two entries.
    beautyViews.put(R.id.btn_beauty, findView(R.id.group_beauty));
    beautyViews.put(R.id.btn_filter, findView(R.id.group_filter));

    // Initial selection, so clicking btn_beauty first is a no-op in selectTab.
    selectedTabId = R.id.btn_beauty;

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * 美颜 * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/
    TextSeekBar.OnSeekChangeListener seekChangeListener =
        new TextSeekBar.OnSeekChangeListener() {
          @Override
          public void onProgressChanged(View seekView, int value) {
            // Shared by all three sliders and dispatched by view id; moves arriving with no
            // control, or from an unmatched id, do nothing.
            if (effectControl != null) {
              int seekId = seekView.getId();
              if (seekId == R.id.seek_meibai) {
                effectControl.setWhitening(value);
              } else if (seekId == R.id.seek_mopi) {
                effectControl.setSmoothing(value);
              } else if (seekId == R.id.seek_hongrun) {
                effectControl.setRuddiness(value);
              }
            }
          }
        };

    // Unlike the advanced panel, no stored config levels are applied to these sliders.
    TextSeekBar seekMeiBai = (TextSeekBar) findView(R.id.seek_meibai);
    TextSeekBar seekMoPi = (TextSeekBar) findView(R.id.seek_mopi);
    TextSeekBar seekHongRun = (TextSeekBar) findView(R.id.seek_hongrun);

    seekMeiBai.setOnSeekChangeListener(seekChangeListener);
    seekMoPi.setOnSeekChangeListener(seekChangeListener);
    seekHongRun.setOnSeekChangeListener(seekChangeListener);

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * 滤镜 * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/

    RecyclerView filterRv = (RecyclerView) findView(R.id.filter_recyclerView);
    filterRv.setHasFixedSize(true);
    filterRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    filterAdapter = new FilterAdapter(context);
    filterAdapter.setOnItemClickListener(
        new OnItemClickListener<FilterBean>() {
          @Override
          public void onItemClick(FilterBean item, int i) {
            if (effectControl != null) {
              // The whole FilterBean is handed over, leaving the control to read what it needs.
              effectControl.setFilter(item);
            }
          }
        });
    filterRv.setAdapter(filterAdapter);
  }

  @Override
  public void show() {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(true);
    }
    // contentView is removed from any existing parent before being added, since addView throws for
    // a view that already has one.
    if (parentView != null && contentView != null) {
      // 先从原父View移除，再加入容器
      ViewParent parent = contentView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(contentView);
      }
      parentView.addView(contentView);
    }
    // Becomes true even when nothing could be attached.
    showing = true;
  }

  @Override
  public void hide() {
    // Detach first, then notify the listener.
    removeFromParent();
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(false);
    }
    showing = false;
  }

  @Override
  public boolean isShowing() {
    return showing;
  }

  @Override
  public void release() {
    // Neither the view nor the filter adapter is touched; only the two references are cleared.
    visibilityListener = null;
    effectControl = null;
  }

  @Override
  public void setEffectControl(EffectControl effectControl) {
    // A null or mismatched control is ignored, keeping the current one.
    if (effectControl != null && effectControl instanceof BasicBeautyControl) {
      this.effectControl = (BasicBeautyControl) effectControl;
    }
  }

  @Override
  public void setVisibilityListener(VisibilityListener visibilityListener) {
    this.visibilityListener = visibilityListener;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_beauty || id == R.id.btn_filter) {

      selectTab(v.getId());

    } else if (id == R.id.btn_hide) {

      hide();

    }
  }

  /** 选中标签 */
  public final void selectTab(int selectId) {

    // Clicking the selected tab again changes nothing.
    if (selectedTabId == selectId) {

      return;
    }

    selectedTabId = selectId;

    // Example: switching from btn_beauty to btn_filter makes group_filter VISIBLE and group_beauty
    // INVISIBLE, which still reserves its space.
    for (int i = 0, size = beautyViews.size(); i < size; i++) {

      View view = beautyViews.valueAt(i);

      if (beautyViews.keyAt(i) == selectId) {

        if (view.getVisibility() != View.VISIBLE) {

          view.setVisibility(View.VISIBLE);
        }
      } else {

        if (view.getVisibility() == View.VISIBLE) {

          view.setVisibility(View.INVISIBLE);
        }
      }
    }
  }
}
