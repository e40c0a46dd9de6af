/*
 * Contract for a beauty panel: attach an effect control, show, hide, report visibility changes,
 * release.
 */
package beauty.api;

public interface BeautyPanel {

  interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
  }

  void setEffectControl(EffectControl effectControl);

  void show();

  void hide();

  boolean isShowing();

  void release();

  void setVisibilityListener(VisibilityListener visibilityListener);
}
