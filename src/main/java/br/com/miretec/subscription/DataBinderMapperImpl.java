/*
 * Turns a layout resource id plus the root view inflated from it into a data-binding object for
 * three subscription dialog layouts, and lists the mappers of other modules to consult as well.
 * getDataBinder narrows the id to a local code through layoutIds, then reads the root view's tag
 * to pick the default or layout-w360dp variant and builds that binding by class name. getLayoutId
 * goes the other way, from tag to layout id. The static tables are filled once at class
 * initialization and only read afterwards.
 */
package br.com.miretec.subscription;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import subscriptionres.SubscriptionLayouts;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_SUBSCRIPTIONDIALOG = 1;

  private static final int LAYOUT_SUBSCRIPTIONDIALOGCONTENT = 2;

  private static final int LAYOUT_SUBSCRIPTIONDIALOGENDSCREEN = 3;

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(SubscriptionLayouts.subscription_dialog, LAYOUT_SUBSCRIPTIONDIALOG);
    layoutIds.put(SubscriptionLayouts.subscription_dialog_content, LAYOUT_SUBSCRIPTIONDIALOGCONTENT);
    layoutIds.put(SubscriptionLayouts.subscription_dialog_end_screen, LAYOUT_SUBSCRIPTIONDIALOGENDSCREEN);
  }

  /**
   * Lists the mappers of modules this one depends on; some are constructed directly, others are
   * passed to DependencyMappers.add as a class-name string. Capacity 6 matches the six additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id, such as one from another module, yields 0, so the whole block is skipped
    // and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged root view fails here rather than returning null,
      // since the tag is what selects the variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SUBSCRIPTIONDIALOG: {
          // Exact match on the tag: the layout-w360dp tag builds the compact binding class, the
          // plain layout tag the default one, and any other tag for this layout throws.
          if ("layout-w360dp/subscription_dialog_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogCompactBindingImpl", component, view);
          }
          if ("layout/subscription_dialog_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOGCONTENT: {
          if ("layout-w360dp/subscription_dialog_content_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogContentAltImpl", component, view);
          }
          if ("layout/subscription_dialog_content_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogContentImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOGENDSCREEN: {
          if ("layout/subscription_dialog_end_screen_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogEndScreenBinding2", component, view);
          }
          if ("layout-w360dp/subscription_dialog_end_screen_0".equals(tag)) {
            return BindingsByName.create("app.subscription.databinding.SubscriptionDialogEndScreenW360Binding", component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog_end_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before views[0] is read; for a registered id the first view
    // must still carry a tag, and the result is null either way.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no match, returned both for a null tag and for one absent from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding sKeys in a nested class means the JVM builds the map only when getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      // Both folder variants map to the same layout id, so the folder prefix is lost in this
      // direction.
      sKeys.put("layout-w360dp/subscription_dialog_0", SubscriptionLayouts.subscription_dialog);
      sKeys.put("layout/subscription_dialog_0", SubscriptionLayouts.subscription_dialog);
      sKeys.put("layout-w360dp/subscription_dialog_content_0", SubscriptionLayouts.subscription_dialog_content);
      sKeys.put("layout/subscription_dialog_content_0", SubscriptionLayouts.subscription_dialog_content);
      sKeys.put("layout/subscription_dialog_end_screen_0", SubscriptionLayouts.subscription_dialog_end_screen);
      sKeys.put("layout-w360dp/subscription_dialog_end_screen_0", SubscriptionLayouts.subscription_dialog_end_screen);
    }
  }
}
