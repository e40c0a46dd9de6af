package beauty.api;

import cn.tillusory.sdk.bean.TiDistortionEnum;
import cn.tillusory.sdk.bean.TiFilterEnum;
import cn.tillusory.sdk.bean.TiRockEnum;

/**
 * - @description :  提供高级美颜功能接口，实现该接口用 {@link beauty.ui.AdvancedBeautyPanel}
 * 初始化美颜控制面板
 */
public interface AdvancedBeautyControl extends EffectControl {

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
   * 设置饱和程度
   *
   * @param level 饱和程度等级
   */
  void setPlumpness(int level);

  /**
   * 设置粉嫩程度
   *
   * @param level 粉嫩程度等级
   */
  void setFreshness(int level);

  /**
   * 设置大眼程度
   *
   * @param level 大眼程度等级
   */
  void setEyeSize(int level);

  /**
   * 设置瘦脸程度
   *
   * @param level 瘦脸程度等级
   */
  void setFaceSize(int level);

  /**
   * 设置滤镜
   *
   * @param filterEnum 滤镜
   */
  void setFilter(TiFilterEnum filterEnum);

  /**
   * 设置哈哈镜
   *
   * @param distortion 哈哈镜
   */
  void setDistortion(TiDistortionEnum distortion);

  /**
   * 设置贴纸
   *
   * @param action 贴纸名称
   */
  void setTieZhi(String action);

  /**
   * 设置摇滚
   *
   * @param rock 摇滚
   */
  void setRock(TiRockEnum rock);
}
