/*
 * Adds the two routes of the "page" group to a map the caller supplies, each path key pointing at
 * metadata for an activity; the root index registers this class under "page".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShareFriendsActivity;

import java.util.Map;

public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its upper case while the stored path is lower-cased, and String keys match
    // only exactly.
    atlas.put("/page/YSLNZF", RouteMeta.build(RouteType.ACTIVITY, CcbAccountTransitActivity.class, "/page/yslnzf", "page", null, -1, Integer.MIN_VALUE));
    atlas.put("/page/YSTJZJFF", RouteMeta.build(RouteType.ACTIVITY, ShareFriendsActivity.class, "/page/ystjzjff", "page", null, -1, Integer.MIN_VALUE));
  }
}
