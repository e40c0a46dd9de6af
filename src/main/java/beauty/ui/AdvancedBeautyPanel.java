/*
 * Builds the full beauty control panel and forwards each user gesture to an AdvancedBeautyControl.
 * initViews wires six tab buttons to the content groups held in beautyViews, six sliders to
 * whitening, smoothing, plumpness, freshness, eye and face levels, and adapters for stickers,
 * filters and rock effects, while five distortion buttons are handled in onClick. Every forward is
 * skipped while effectControl is null, so setEffectControl must run before gestures take effect.
 * show and hide move contentView into or out of the container and keep the showing flag and the
 * visibility listener in step, and release drops both references and cancels sticker downloads.
 */
package beauty.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.tillusory.sdk.bean.TiDistortionEnum;
import cn.tillusory.sdk.bean.TiRockEnum;

import com.velsatec.beauty.R;
import com.velsatec.beauty.adapter.FilterAdapter;
import com.velsatec.beauty.adapter.RockAdapter;
import com.velsatec.beauty.adapter.TieZhiAdapter;
import com.velsatec.beauty.bean.FilterBean;
import com.velsatec.beauty.bean.TieZhiBean;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.beauty.custom.TextSeekBar;
import com.velsatec.common.bean.ConfigBean;

import beauty.api.AdvancedBeautyControl;
import beauty.api.BeautyPanel;
import beauty.api.EffectControl;
import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;
import app.core.common.view.BasePanel;

/**
 * The panel is also its own click listener, so onClick dispatches by view id to tab switching,
 * hiding or a distortion choice.
 */
public class AdvancedBeautyPanel extends BasePanel
    implements View.OnClickListener, BeautyPanel {

  /**
   * Target of every forwarded setting; stays null until setEffectControl receives an
   * AdvancedBeautyControl, and release clears it again.
   */
  public AdvancedBeautyControl effectControl;

  /**
   * Maps each tab button id to the content group it reveals; selectTab walks this map to flip
   * visibilities.
   */
  public SparseArray<View> beautyViews;
  /**
   * Id of the current tab, compared in selectTab so repeat clicks are ignored.
   */
  public int selectedTabId;

  public VisibilityListener visibilityListener;
  /**
   * Set by show and cleared by hide; isShowing reads only this flag, not the view hierarchy.
   */
  public boolean showing;

  public AdvancedBeautyPanel(Context context, ViewGroup container) {
    super(context, container);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_beauty;
  }

  @Override
  public void initViews() {
    // Tab buttons, the hide button and the five distortion buttons all route into onClick.
    findView(R.id.btn_beauty).setOnClickListener(this);
    findView(R.id.btn_beauty_shape).setOnClickListener(this);
    findView(R.id.btn_meng).setOnClickListener(this);
    findView(R.id.btn_filter).setOnClickListener(this);
    findView(R.id.btn_hide).setOnClickListener(this);
    findView(R.id.btn_rock).setOnClickListener(this);
    findView(R.id.btn_haha).setOnClickListener(this);

    findView(R.id.btn_haha_0).setOnClickListener(this);
    findView(R.id.btn_haha_1).setOnClickListener(this);
    findView(R.id.btn_haha_2).setOnClickListener(this);
    findView(R.id.btn_haha_3).setOnClickListener(this);
    findView(R.id.btn_haha_4).setOnClickListener(this);

    // Only the six tab buttons become keys; btn_hide and the distortion buttons have no group.
    beautyViews = new SparseArray<>();
    beautyViews.put(R.id.btn_beauty, findView(R.id.group_beauty));
    beautyViews.put(R.id.btn_beauty_shape, findView(R.id.group_beauty_shape));
    beautyViews.put(R.id.btn_meng, findView(R.id.group_meng));
    beautyViews.put(R.id.btn_filter, findView(R.id.group_filter));
    beautyViews.put(R.id.btn_rock, findView(R.id.group_rock));
    beautyViews.put(R.id.btn_haha, findView(R.id.group_haha));

    // Starts on the beauty tab, so a first click on btn_beauty is a no-op in selectTab.
    selectedTabId = R.id.btn_beauty;

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * seekbar * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/
    TextSeekBar.OnSeekChangeListener listener =
        new TextSeekBar.OnSeekChangeListener() {
          @Override
          public void onProgressChanged(View seekView, int progress) {
            // Slider moves made before a control is attached are dropped, not queued.
            if (effectControl == null) {
              return;
            }

            // One listener serves all six sliders and tells them apart by view id; an unmatched id
            // does nothing.
            int seekId = seekView.getId();
            if (seekId == R.id.seek_meibai) {
              effectControl.setWhitening(progress);
            } else if (seekId == R.id.seek_mopi) {
              effectControl.setSmoothing(progress);
            } else if (seekId == R.id.seek_baohe) {
              effectControl.setPlumpness(progress);
            } else if (seekId == R.id.seek_fengnen) {
              effectControl.setFreshness(progress);
            } else if (seekId == R.id.seek_big_eye) {
              effectControl.setEyeSize(progress);
            } else if (seekId == R.id.seek_face) {
              effectControl.setFaceSize(progress);
            }
          }
        };

    TextSeekBar seekMeiBai = (TextSeekBar) findView(R.id.seek_meibai);
    TextSeekBar seekMoPi = (TextSeekBar) findView(R.id.seek_mopi);
    TextSeekBar seekBaoHe = (TextSeekBar) findView(R.id.seek_baohe);
    TextSeekBar seekFengNen = (TextSeekBar) findView(R.id.seek_fengnen);
    TextSeekBar seekBigEye = (TextSeekBar) findView(R.id.seek_big_eye);
    TextSeekBar seekFace = (TextSeekBar) findView(R.id.seek_face);

    seekMeiBai.setOnSeekChangeListener(listener);
    seekMoPi.setOnSeekChangeListener(listener);
    seekBaoHe.setOnSeekChangeListener(listener);
    seekFengNen.setOnSeekChangeListener(listener);
    seekBigEye.setOnSeekChangeListener(listener);
    seekFace.setOnSeekChangeListener(listener);

    // 显示美颜值
    ConfigBean configBean = AppContext.getInstance().getConfig();
    // Stored levels come from the app config and are applied after the listener is attached, so
    // any callback they cause reaches a control only if one is already set; with no config the
    // bars keep whatever progress they had.
    if (configBean != null) {
      seekMeiBai.setProgress(configBean.getBeautyMeiBai());
      seekMoPi.setProgress(configBean.getBeautyMoPi());
      seekBaoHe.setProgress(configBean.getBeautyBaoHe());
      seekFengNen.setProgress(configBean.getBeautyFenNen());
      seekBigEye.setProgress(configBean.getBeautyBigEye());
      seekFace.setProgress(configBean.getBeautyFace());
    }

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * 贴 纸 * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/
    RecyclerView tieZhiRv = (RecyclerView) findView(R.id.tiezhi_recyclerView);
    // Six columns scrolling vertically; fixed size tells RecyclerView its own size does not change
    // with adapter contents.
    tieZhiRv.setHasFixedSize(true);
    // LayoutManager
    tieZhiRv.setLayoutManager(new GridLayoutManager(context, 6, LinearLayoutManager.VERTICAL, false));
    // Decoration
    ItemDecoration decoration2 = new ItemDecoration(context, 0, 8, 8);
    decoration2.setIncludeEdge(true);
    tieZhiRv.addItemDecoration(decoration2);
    // Adapter
    tieZhiAdapter = new TieZhiAdapter(context);
    tieZhiAdapter.setOnItemClickListener(
        new OnItemClickListener<TieZhiBean>() {
          @Override
          public void onItemClick(TieZhiBean item, int position) {
            if (effectControl != null) {
              // The sticker is chosen by its name string, not by its position.
              String action = item.getName();
              effectControl.setTieZhi(action);
            }
          }
        });
    tieZhiRv.setAdapter(tieZhiAdapter);

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * 滤镜 * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/
    RecyclerView filterRv = (RecyclerView) findView(R.id.filter_recyclerView);
    filterRv.setHasFixedSize(true);
    // LayoutManager
    filterRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // Adapter
    FilterAdapter adapter = new FilterAdapter(context);
    adapter.setOnItemClickListener(
        new OnItemClickListener<FilterBean>() {
          @Override
          public void onItemClick(FilterBean item, int position) {
            if (effectControl != null) {
              // Only the filter enum carried by the bean is passed on, whereas the basic panel
              // hands over the whole bean.
              effectControl.setFilter(item.getTiFilterEnum());
            }
          }
        });
    filterRv.setAdapter(adapter);

    /**************************************************************************************
     * * * * * * * * * * * * * * * * * * * * 摇滚 * * * * * * * * * * * * * * * * * * * *
     ***************************************************************************************/
    RecyclerView rockRv = (RecyclerView) findView(R.id.rock_recyclerView);
    rockRv.setHasFixedSize(true);
    // LayoutManager
    rockRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // Adapter
    RockAdapter rockAdapter = new RockAdapter(context);
    // The rock adapter uses its own selection callback, which delivers the enum directly.
    rockAdapter.setOnRockSelectedListener(
        new RockAdapter.OnRockSelectedListener() {
          @Override
          public void onRockSelected(TiRockEnum tiRockEnum) {
            if (effectControl != null) {
              effectControl.setRock(tiRockEnum);
            }
          }
        });
    rockRv.setAdapter(rockAdapter);
  }

  @Override
  public void show() {
    // The listener is told about showing before the view is attached.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(true);
    }
    // An Android view may have only one parent and addView throws if it already has one, so
    // contentView is detached first; a repeated show therefore re-attaches instead of failing.
    if (parentView != null && contentView != null) {
      // 先从原父View移除，再加入容器
      ViewParent parent = contentView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(contentView);
      }
      parentView.addView(contentView);
    }
    // Set even when parentView or contentView is null and nothing was attached.
    showing = true;
  }

  @Override
  public void hide() {
    // Unlike show, the view is detached before the listener is told.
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
    // Only references are cleared; release does not detach the view, which hide does.
    visibilityListener = null;
    effectControl = null;
    // The adapter is created in initViews, so this guards a release that comes before
    // initialization.
    if (tieZhiAdapter != null) {
      tieZhiAdapter.cancelDownloads();
    }
  }

  @Override
  public void setEffectControl(EffectControl effectControl) {
    // A null or mismatched control is ignored and the previous one kept, so only release can clear
    // it.
    if (effectControl != null && effectControl instanceof AdvancedBeautyControl) {
      this.effectControl = (AdvancedBeautyControl) effectControl;
    }
  }

  @Override
  public void setVisibilityListener(VisibilityListener visibilityListener) {
    this.visibilityListener = visibilityListener;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Tab ids switch the visible content group.
    if (id == R.id.btn_beauty
        || id == R.id.btn_beauty_shape
        || id == R.id.btn_meng
        || id == R.id.btn_filter
        || id == R.id.btn_rock
        || id == R.id.btn_haha) {

      selectTab(v.getId());

    } else if (id == R.id.btn_hide) {

      hide();

    } else if (id == R.id.btn_haha_0) {

      if (effectControl != null) {
        // Each distortion button maps to one fixed enum, with btn_haha_0 selecting no distortion.
        effectControl.setDistortion(TiDistortionEnum.NO_DISTORTION);
      }

    } else if (id == R.id.btn_haha_1) {

      if (effectControl != null) {
        effectControl.setDistortion(TiDistortionEnum.ET_DISTORTION);
      }

    } else if (id == R.id.btn_haha_2) {

      if (effectControl != null) {
        effectControl.setDistortion(TiDistortionEnum.PEAR_FACE_DISTORTION);
      }

    } else if (id == R.id.btn_haha_3) {

      if (effectControl != null) {
        effectControl.setDistortion(TiDistortionEnum.SLIM_FACE_DISTORTION);
      }

    } else if (id == R.id.btn_haha_4) {

      if (effectControl != null) {
        effectControl.setDistortion(TiDistortionEnum.SQUARE_FACE_DISTORTION);
      }
    }
  }

  /** 选中标签 */
  public final void selectTab(int selectId) {

    // Reselecting the current tab returns without touching any view.
    if (selectedTabId == selectId) {

      return;
    }

    selectedTabId = selectId;

    // Example: going from btn_beauty to btn_filter makes group_filter VISIBLE and group_beauty
    // INVISIBLE, and the other four stay as they were if already hidden; a selectId missing from
    // the map hides every group yet still becomes selectedTabId.
    for (int i = 0, size = beautyViews.size(); i < size; i++) {

      View view = beautyViews.valueAt(i);

      if (beautyViews.keyAt(i) == selectId) {

        // Visibility is written only when it differs, and INVISIBLE keeps the group's layout
        // space.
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

  // 贴纸
  public TieZhiAdapter tieZhiAdapter;
}
