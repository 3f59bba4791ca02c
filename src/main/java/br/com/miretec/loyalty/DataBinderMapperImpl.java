/*
 * Maps the loyalty module's layout ids to their binding classes for Android data binding.
 * layoutIds turns each LoyaltyBindingIds value into a local index from 1 to 5. getDataBinder
 * switches on that index, checks the root view's tag against the expected layout tag and creates
 * the binding by class name through BindingsByName. getLayoutId runs the other way, from tag
 * string to layout id through InnerLayoutIdLookup. collectDependencies lists further mappers, some
 * as instances and some by class name through DependencyMappers.
 */
package br.com.miretec.loyalty;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loyalty.codes.LoyaltyBindingIds;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of these layouts"; that is
   * why the local indices start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(LoyaltyBindingIds.LOYALTY_CHECKPOINT_FRAGMENT, 1);
    layoutIds.put(LoyaltyBindingIds.LOYALTY_COMPLETED_FRAGMENT, 2);
    layoutIds.put(LoyaltyBindingIds.LOYALTY_DIALOG_FRAGMENT, 3);
    layoutIds.put(LoyaltyBindingIds.LOYALTY_PROGRESS, 4);
    layoutIds.put(LoyaltyBindingIds.LOYALTY_PROGRESS_FRAGMENT, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These three are named as strings, unlike the first and last entries, so this class does not
    // need those mapper types at compile time.
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from layoutIds gives 0, skips the whole block and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view came from the expected layout, so a known layout
      // id with an untagged view is treated as an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the _0 string exactly; any other tag throws below instead of
          // returning null.
          if ("layout/loyalty_checkpoint_fragment_0".equals(tag)) {
            // The binding class is given as a string here, so the compiler does not check that the
            // name exists.
            return BindingsByName.create("loyalty.databinding.CardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_checkpoint_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/loyalty_completed_fragment_0".equals(tag)) {
            return BindingsByName.create("loyalty.databinding.AltCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_completed_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/loyalty_dialog_fragment_0".equals(tag)) {
            return BindingsByName.create("loyalty.databinding.LoyaltyFragmentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_dialog_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/loyalty_progress_0".equals(tag)) {
            return BindingsByName.create("loyalty.databinding.ProgressBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_progress is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/loyalty_progress_fragment_0".equals(tag)) {
            return BindingsByName.create("loyalty.databinding.ProgressSectionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_progress_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup. For a known id only the first view's
    // tag is checked, and because no case here builds a binding from several views, the method
    // still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 instead of unboxing a null Integer, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose map is built only when getLayoutId first touches it, through the JVM's lazy
   * class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      // These keys must match the tag strings tested in getDataBinder, or a tag resolved here
      // would be rejected there.
      sKeys.put("layout/loyalty_checkpoint_fragment_0", LoyaltyBindingIds.LOYALTY_CHECKPOINT_FRAGMENT);
      sKeys.put("layout/loyalty_completed_fragment_0", LoyaltyBindingIds.LOYALTY_COMPLETED_FRAGMENT);
      sKeys.put("layout/loyalty_dialog_fragment_0", LoyaltyBindingIds.LOYALTY_DIALOG_FRAGMENT);
      sKeys.put("layout/loyalty_progress_0", LoyaltyBindingIds.LOYALTY_PROGRESS);
      sKeys.put("layout/loyalty_progress_fragment_0", LoyaltyBindingIds.LOYALTY_PROGRESS_FRAGMENT);
    }
  }
}
