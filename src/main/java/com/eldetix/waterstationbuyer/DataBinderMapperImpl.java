/*
 * Connects six layouts of this module to their generated binding classes and translates between
 * layout ids, layout tags and binding field ids. The first getDataBinder maps a layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 6. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before building the matching binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns field ids
 * 0 to 4 into their names. collectDependencies returns three further mappers.
 */
package com.eldetix.waterstationbuyer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.eldetix.waterstationbuyer.databinding.ActivityKjxnBindingImpl;
import com.eldetix.waterstationbuyer.databinding.ActivitySchoolEntryBindingImpl;
import com.eldetix.waterstationbuyer.databinding.ActivitySchoolFeatureBindingImpl;
import com.eldetix.waterstationbuyer.databinding.AppActivityAuthLevelBindingImpl;
import com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleBindingImpl;
import com.eldetix.waterstationbuyer.databinding.LayoutVmBackTitleFeatureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYKJXN = 1;

  private static final int LAYOUT_ACTIVITYSCHOOLENTRY = 2;

  private static final int LAYOUT_ACTIVITYSCHOOLFEATURE = 3;

  private static final int LAYOUT_APPACTIVITYAUTHLEVEL = 4;

  private static final int LAYOUT_LAYOUTVMBACKTITLE = 5;

  private static final int LAYOUT_LAYOUTVMBACKTITLEFEATURE = 6;

  /**
   * The capacity of 6 matches the six put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.activity_kjxn, LAYOUT_ACTIVITYKJXN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.activity_school_entry, LAYOUT_ACTIVITYSCHOOLENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.activity_school_feature, LAYOUT_ACTIVITYSCHOOLFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.app_activity_auth_level, LAYOUT_APPACTIVITYAUTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title, LAYOUT_LAYOUTVMBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title_feature, LAYOUT_LAYOUTVMBACKTITLEFEATURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table this yields 0, so the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognised, a missing tag is an error and throws; it does not
      // produce a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKJXN: {
          // Example: activity_kjxn maps to 1, so the tag "layout/activity_kjxn_0" builds an
          // ActivityKjxnBindingImpl. Any other tag throws, and the message includes the tag that
          // was received.
          if ("layout/activity_kjxn_0".equals(tag)) {
            return new ActivityKjxnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kjxn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLENTRY: {
          if ("layout/activity_school_entry_0".equals(tag)) {
            return new ActivitySchoolEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLFEATURE: {
          if ("layout/activity_school_feature_0".equals(tag)) {
            return new ActivitySchoolFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYAUTHLEVEL: {
          if ("layout/app_activity_auth_level_0".equals(tag)) {
            return new AppActivityAuthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_auth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMBACKTITLE: {
          if ("layout/layout_vm_back_title_0".equals(tag)) {
            return new LayoutVmBackTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_back_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVMBACKTITLEFEATURE: {
          if ("layout/layout_vm_back_title_feature_0".equals(tag)) {
            return new LayoutVmBackTitleFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vm_back_title_feature is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a recognised layout whose first view has a tag still ends at
      // return null. Only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldetix.arcs.DataBinderMapperImpl());
    result.add(new com.eldetix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised by the JVM on its first use, so the names are built only when
   * convertBrIdToString first runs. The ids match the BR constants of this package.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseView");
      sKeys.put(2, "featureView");
      sKeys.put(3, "authLevelView");
      sKeys.put(4, "schoolView");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder back to its layout resource id, for use by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_kjxn_0", com.eldetix.waterstationbuyer.R.layout.activity_kjxn);
      sKeys.put("layout/activity_school_entry_0", com.eldetix.waterstationbuyer.R.layout.activity_school_entry);
      sKeys.put("layout/activity_school_feature_0", com.eldetix.waterstationbuyer.R.layout.activity_school_feature);
      sKeys.put("layout/app_activity_auth_level_0", com.eldetix.waterstationbuyer.R.layout.app_activity_auth_level);
      sKeys.put("layout/layout_vm_back_title_0", com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title);
      sKeys.put("layout/layout_vm_back_title_feature_0", com.eldetix.waterstationbuyer.R.layout.layout_vm_back_title_feature);
    }
  }
}
