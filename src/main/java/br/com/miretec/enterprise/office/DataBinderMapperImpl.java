/*
 * Maps the fifteen office layouts to their binding objects for Android data binding. A static
 * table turns each LayoutIds constant into a case number from 1 to 15. getDataBinder looks the
 * layout up there, checks the root view's tag against the expected "layout/<name>_0" string and
 * returns the matching binding. getLayoutId does the reverse lookup, from tag string to LayoutIds
 * constant, through a lazily built map. collectDependencies lists the mappers of other modules.
 * Both tables must list the same layouts, or getDataBinder returns null for a layout whose tag
 * getLayoutId accepts.
 */
package br.com.miretec.enterprise.office;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import app.payment.binding.OfficeItemBindingImpl;
import app.payment.binding.OfficeSearchBindingImpl;

import app.res.ids7.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are LayoutIds constants and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for a key that was never put, so numbering starts at 1 and 0
   * means the layout is not one of these.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Each number here must match the case in getDataBinder that checks the same layout's tag.
    // Renumbering one side without the other would bind the wrong layout or throw on a valid tag.
    layoutIds.put(LayoutIds.OFFICE_ACTIVATE_FRAGMENT, 1);
    layoutIds.put(LayoutIds.OFFICE_COMPANY_CHOOSE_FRAGMENT, 2);
    layoutIds.put(LayoutIds.OFFICE_COMPANY_CHOOSER_ERROR_STATE, 3);
    layoutIds.put(LayoutIds.OFFICE_COMPANY_CHOOSER_ITEM, 4);
    layoutIds.put(LayoutIds.OFFICE_CONFIRM_EMAIL_STATE, 5);
    layoutIds.put(LayoutIds.OFFICE_DETAIL_ERROR_STATE, 6);
    layoutIds.put(LayoutIds.OFFICE_DETAIL_FRAGMENT, 7);
    layoutIds.put(LayoutIds.OFFICE_DETAIL_MEAL_POLICY_ITEM, 8);
    layoutIds.put(LayoutIds.OFFICE_DROPDOWN_OPTION_ITEM, 9);
    layoutIds.put(LayoutIds.OFFICE_DROPDOWN_OPTIONS_DIALOG, 10);
    layoutIds.put(LayoutIds.OFFICE_PAYMENT_REASONS_DROPDOWN_ITEM, 11);
    layoutIds.put(LayoutIds.OFFICE_PAYMENT_REASONS_ERROR_STATE, 12);
    layoutIds.put(LayoutIds.OFFICE_PAYMENT_REASONS_FRAGMENT, 13);
    layoutIds.put(LayoutIds.OFFICE_PAYMENT_REASONS_OPEN_TEXT_ITEM, 14);
    layoutIds.put(LayoutIds.OFFICE_TYPE_EMAIL_STATE, 15);
  }

  @Override
@NonNull
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are returned. The base adapters mapper and the navigation mapper are
    // constructed directly, and the other three are handed to DependencyMappers.add by class name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    return result;
  }

  @Override
@Nullable
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, @NonNull View view,
      int layoutId) {
    // A layout this mapper does not register yields 0 and skips straight to the null return at the
    // end.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The layout id already matched this module here, so a missing tag on the root view is an
      // error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout. For example,
      // OFFICE_DETAIL_MEAL_POLICY_ITEM maps to 8, and case 8 returns an OfficeItemBindingImpl only
      // when the tag equals "layout/office_detail_meal_policy_item_0". Any other tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(id) {
        case  1: {
          if("layout/office_activate_fragment_0".equals(tag)) {
            // Every case except 8 and 10 obtains its binding through BindingsByName.create with a
            // class name string rather than a constructor call.
            return BindingsByName.create("app.payment.binding.LoadingStateBindingImpl", bindingComponent, view);
          }
          // Reached when the tag differs, for example a "_1" variant or another layout's tag,
          // because only the "_0" variant of each layout is accepted.
          throw new IllegalArgumentException("The tag for office_activate_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/office_company_choose_fragment_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.RecyclerListBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_company_choose_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/office_company_chooser_error_state_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.ActionRowBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_company_chooser_error_state is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/office_company_chooser_item_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.PriceItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_company_chooser_item is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/office_confirm_email_state_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.SummaryItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_confirm_email_state is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/office_detail_error_state_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.DetailActionBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_detail_error_state is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/office_detail_fragment_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.OfficeListBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_detail_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/office_detail_meal_policy_item_0".equals(tag)) {
            // This case and case 10 construct the imported binding classes directly.
            return new OfficeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_detail_meal_policy_item is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/office_dropdown_option_item_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.OfficeDropDownBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_dropdown_option_item is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/office_dropdown_options_dialog_0".equals(tag)) {
            return new OfficeSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_dropdown_options_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/office_payment_reasons_dropdown_item_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.ReasonInputBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_payment_reasons_dropdown_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/office_payment_reasons_error_state_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.AmountSubmitBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_payment_reasons_error_state is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/office_payment_reasons_fragment_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.PaymentScreenBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_payment_reasons_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/office_payment_reasons_open_text_item_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.TextInputBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_payment_reasons_open_text_item is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/office_type_email_state_0".equals(tag)) {
            return BindingsByName.create("app.payment.binding.TextInputBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for office_type_email_state is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layoutId missing from layoutIds, including 0. A matched id never gets here,
    // because every case either returns or throws.
    return null;
  }

  @Override
@Nullable
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      @NonNull View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case handles a multi-view layout, so even a registered layout with a tagged first view
      // falls through to return null.
      switch(id) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need test only for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/office_type_email_state_0" gives LayoutIds.OFFICE_TYPE_EMAIL_STATE.
    // Tags with another suffix, or from other modules, are absent and give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in its own nested class means it is built on the first getLayoutId call, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      // The keys are the same tag strings that getDataBinder compares, so a tag resolved here also
      // passes the matching case there.
      sKeys.put("layout/office_activate_fragment_0", LayoutIds.OFFICE_ACTIVATE_FRAGMENT);
      sKeys.put("layout/office_company_choose_fragment_0", LayoutIds.OFFICE_COMPANY_CHOOSE_FRAGMENT);
      sKeys.put("layout/office_company_chooser_error_state_0", LayoutIds.OFFICE_COMPANY_CHOOSER_ERROR_STATE);
      sKeys.put("layout/office_company_chooser_item_0", LayoutIds.OFFICE_COMPANY_CHOOSER_ITEM);
      sKeys.put("layout/office_confirm_email_state_0", LayoutIds.OFFICE_CONFIRM_EMAIL_STATE);
      sKeys.put("layout/office_detail_error_state_0", LayoutIds.OFFICE_DETAIL_ERROR_STATE);
      sKeys.put("layout/office_detail_fragment_0", LayoutIds.OFFICE_DETAIL_FRAGMENT);
      sKeys.put("layout/office_detail_meal_policy_item_0", LayoutIds.OFFICE_DETAIL_MEAL_POLICY_ITEM);
      sKeys.put("layout/office_dropdown_option_item_0", LayoutIds.OFFICE_DROPDOWN_OPTION_ITEM);
      sKeys.put("layout/office_dropdown_options_dialog_0", LayoutIds.OFFICE_DROPDOWN_OPTIONS_DIALOG);
      sKeys.put("layout/office_payment_reasons_dropdown_item_0", LayoutIds.OFFICE_PAYMENT_REASONS_DROPDOWN_ITEM);
      sKeys.put("layout/office_payment_reasons_error_state_0", LayoutIds.OFFICE_PAYMENT_REASONS_ERROR_STATE);
      sKeys.put("layout/office_payment_reasons_fragment_0", LayoutIds.OFFICE_PAYMENT_REASONS_FRAGMENT);
      sKeys.put("layout/office_payment_reasons_open_text_item_0", LayoutIds.OFFICE_PAYMENT_REASONS_OPEN_TEXT_ITEM);
      sKeys.put("layout/office_type_email_state_0", LayoutIds.OFFICE_TYPE_EMAIL_STATE);
    }
  }
}
