package beauty.api;

import com.velsatec.beauty.bean.FilterBean;

/**
 * - @description :  提供默认的美颜功能接口，实现该接口用 {@link beauty.ui.BasicBeautyPanel} 初始化美颜控制面板
 */
public interface BasicBeautyControl extends EffectControl {

  /**
   * 设置磨皮程度
   *
   * @param level 磨皮程度等级
   */
  void setSmoothing(int level);

  /**
   * 设置美白程度
   *
   * @param level 美白程度等级
   */
  void setWhitening(int level);

  /**
   * 设置红润程度
   *
   * @param level 红润程度等级
   */
  void setRuddiness(int level);

  /**
   * 设置滤镜
   *
   * @param filterBean 滤镜
   */
  void setFilter(FilterBean filterBean);
}
