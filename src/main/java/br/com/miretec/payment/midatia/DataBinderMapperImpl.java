/*
 * Maps six layout resource ids from MidaTiaIds to view bindings and lists the other mappers this
 * module depends on. layoutIndexes turns a resource id into a local index from 1 to 6.
 * getDataBinder then checks that the root view's tag is the exact tag string for that layout
 * before it returns a binding. getLayoutId goes the other way, from a tag string back to the
 * resource id, through InnerLayoutIdLookup. An id or tag that neither table holds gives 0, which
 * the methods turn into a null binding or a 0 layout id.
 */
package br.com.miretec.payment.midatia;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.ui.binding11.ItemHeaderBindingImpl;

import redeemcardlayouts.MidaTiaIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper. The two static tables are the only state; they
 * are filled once by static blocks and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an id this mapper does not own. Each constant is also a case label
   * in the switch below.
   */
  private static final int LAYOUT_REDEEMIFOODCARDDETAILSBOTTOMSHEETDIALOG = 1;

  private static final int LAYOUT_REDEEMIFOODCARDERRORBOTTOMDIALOG = 2;

  private static final int LAYOUT_REDEEMIFOODCARDFINISHFRAGMENT = 3;

  private static final int LAYOUT_REDEEMIFOODCARDFRAGMENT = 4;

  private static final int LAYOUT_REDEEMIFOODCARDONBOARDINGFRAGMENT = 5;

  private static final int LAYOUT_REDEEMIFOODCARDONBOARDINGSTEPFRAGMENT = 6;

  /**
   * Keyed by layout resource id, valued by local index. The capacity of 6 matches the six puts in
   * the static block.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    // Each resource id is paired with one local index. If two MidaTiaIds fields held the same id,
    // the later put would overwrite the earlier one, and that layout would never reach its case.
    layoutIndexes.put(MidaTiaIds.detailsBottomSheetDialog, LAYOUT_REDEEMIFOODCARDDETAILSBOTTOMSHEETDIALOG);
    layoutIndexes.put(MidaTiaIds.errorBottomDialog, LAYOUT_REDEEMIFOODCARDERRORBOTTOMDIALOG);
    layoutIndexes.put(MidaTiaIds.finishFragment, LAYOUT_REDEEMIFOODCARDFINISHFRAGMENT);
    layoutIndexes.put(MidaTiaIds.fragment, LAYOUT_REDEEMIFOODCARDFRAGMENT);
    layoutIndexes.put(MidaTiaIds.onboardingFragment, LAYOUT_REDEEMIFOODCARDONBOARDINGFRAGMENT);
    layoutIndexes.put(MidaTiaIds.onboardingStepFragment, LAYOUT_REDEEMIFOODCARDONBOARDINGSTEPFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below. The base adapters mapper and the
    // navigation mapper are added as instances; the other four are handed to DependencyMappers.add
    // by class name as strings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.webview.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get returns 0, so the method skips straight to
    // return null. For example, the id of another module's layout yields 0 here.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts never
      // need to carry a tag for this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. A view whose tag names
      // another layout throws IllegalArgumentException with the received tag, rather than
      // returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_REDEEMIFOODCARDDETAILSBOTTOMSHEETDIALOG: {
          if ("layout/redeem_ifood_card_details_bottom_sheet_dialog_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding11.ComponentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_details_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMIFOODCARDERRORBOTTOMDIALOG: {
          if ("layout/redeem_ifood_card_error_bottom_dialog_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding11.HeaderBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_error_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMIFOODCARDFINISHFRAGMENT: {
          if ("layout/redeem_ifood_card_finish_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding11.ButtonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_finish_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMIFOODCARDFRAGMENT: {
          if ("layout/redeem_ifood_card_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding11.FormLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMIFOODCARDONBOARDINGFRAGMENT: {
          if ("layout/redeem_ifood_card_onboarding_fragment_0".equals(tag)) {
            return BindingsByName.create("app.ui.binding11.ViewPagerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMIFOODCARDONBOARDINGSTEPFRAGMENT: {
          if ("layout/redeem_ifood_card_onboarding_step_fragment_0".equals(tag)) {
            // Unlike the other five cases, this one constructs ItemHeaderBindingImpl directly
            // instead of going through BindingsByName.create.
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_ifood_card_onboarding_step_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for an unknown id, since every index from 1 to 6 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known id only has its first view's tag checked and then
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id returns null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, so the map is built only on
    // the first getLayoutId call with a non-null tag. A null tag returns 0 before the map is
    // touched.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which is returned as 0; a known tag is unboxed to its
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of layoutIndexes: the same resource ids, keyed by the exact tag strings that
   * getDataBinder compares against. A tag accepted there but not added here would still bind, but
   * getLayoutId would return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/redeem_ifood_card_details_bottom_sheet_dialog_0", MidaTiaIds.detailsBottomSheetDialog);
      sKeys.put("layout/redeem_ifood_card_error_bottom_dialog_0", MidaTiaIds.errorBottomDialog);
      sKeys.put("layout/redeem_ifood_card_finish_fragment_0", MidaTiaIds.finishFragment);
      sKeys.put("layout/redeem_ifood_card_fragment_0", MidaTiaIds.fragment);
      sKeys.put("layout/redeem_ifood_card_onboarding_fragment_0", MidaTiaIds.onboardingFragment);
      sKeys.put("layout/redeem_ifood_card_onboarding_step_fragment_0", MidaTiaIds.onboardingStepFragment);
    }
  }
}
