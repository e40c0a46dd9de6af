/*
 * Registers the six screens of the "app" route group with the ARouter routing table. The router
 * calls loadInto with its shared path-to-route map, and each put pairs a mixed-case path key with
 * the activity class that path opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velsatec.videox.activity.LauncherActivity;
import com.velsatec.videox.activity.LoginActivity;
import com.velsatec.videox.activity.LoginInvalidActivity;
import com.velsatec.videox.activity.LoginOrRegisterOauthActivity;
import com.velsatec.videox.activity.RegisterActivity;
import com.velsatec.videox.activity.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each put adds an entry, or replaces one whose key is already present. Adding a screen
   * therefore means one more put with a key not used elsewhere.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the path argument is all lowercase, so lookups by key must
    // match case exactly. The null means no parameter types are declared, and -2147483648 is
    // Integer.MIN_VALUE.
    atlas.put("/app/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcheractivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, LoginInvalidActivity.class, "/app/logininvalidactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LoginOrRegisterOauthActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOrRegisterOauthActivity.class, "/app/loginorregisteroauthactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registeractivity", "app", null, -1, -2147483648));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
  }
}
