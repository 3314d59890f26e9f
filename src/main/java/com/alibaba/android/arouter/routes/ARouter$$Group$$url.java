/*
 * Registers one "url" group route in a map the caller supplies, mapping its path to metadata for a
 * web view activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$url implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap subclass pairs each extra key with an integer code, and its
    // initializer block runs all four puts when the map is built.
    atlas.put("/url/urlHandler", RouteMeta.build(RouteType.ACTIVITY, WebViewCommonActivity.class, "/url/urlhandler", "url", new HashMap<String, Integer>(){{put("KEY_CLOSE", 0); put("KEY_APP_FROM", 3); put("KEY_URL", 8); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
  }
}
