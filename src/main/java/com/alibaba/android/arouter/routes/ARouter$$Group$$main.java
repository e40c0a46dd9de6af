/*
 * Registers the ten screens of the "main" route group with the ARouter routing table, mapping each
 * path under the /main/ prefix to the activity class it opens. The router hands loadInto its
 * shared map. Every call puts the same ten entries again, overwriting any earlier entries with
 * equal keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatec.main.activity.AssetActivity;
import com.velsatec.main.activity.BindingSuperiorActivity;
import com.velsatec.main.activity.ChargeActivity;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.activity.MyCoinActivity;
import com.velsatec.main.activity.RecommendActivity;
import com.velsatec.main.activity.SafetyCertificate2Activity;
import com.velsatec.main.activity.SafetyCertificateActivity;
import com.velsatec.main.activity.ShopGoodsActivity;
import com.velsatec.main.activity.UserHomeActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Every entry has the same shape: ACTIVITY type, the target class, the key lowercased as the
   * stored path, group "main" and no declared parameter types. The last two arguments, -1 and
   * Integer.MIN_VALUE, fill the priority and extra values of RouteMeta.build.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/AssetActivity", RouteMeta.build(RouteType.ACTIVITY, AssetActivity.class, "/main/assetactivity", "main", null, -1, -2147483648));
    atlas.put("/main/BindingSuperiorActivity", RouteMeta.build(RouteType.ACTIVITY, BindingSuperiorActivity.class, "/main/bindingsuperioractivity", "main", null, -1, -2147483648));
    atlas.put("/main/ChargeActivity", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/main/chargeactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/main/mycoinactivity", "main", null, -1, -2147483648));
    atlas.put("/main/RecommendActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendActivity.class, "/main/recommendactivity", "main", null, -1, -2147483648));
    // SafetyCertificate2Activity lowercases to safetycertificate2activity, which differs from the
    // next entry's path, so both routes coexist. Two keys differing only in case would share one
    // stored path while staying separate map entries.
    atlas.put("/main/SafetyCertificate2Activity", RouteMeta.build(RouteType.ACTIVITY, SafetyCertificate2Activity.class, "/main/safetycertificate2activity", "main", null, -1, -2147483648));
    atlas.put("/main/SafetyCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyCertificateActivity.class, "/main/safetycertificateactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ShopGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ShopGoodsActivity.class, "/main/shopgoodsactivity", "main", null, -1, -2147483648));
    atlas.put("/main/UserHomeActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomeActivity.class, "/main/userhomeactivity", "main", null, -1, -2147483648));
  }
}
