/*
 * Maps 21 layout resource ids from LayoutIds, and their view tags, to binding objects.
 * getDataBinder turns a resource id into a local number from 1 to 21 through layoutIds, requires
 * the view to have a tag, and builds the one binding class that case allows. getLayoutId maps a
 * tag back to its resource id through InnerLayoutIdLookup. The two tables must stay in step: each
 * tag in sKeys names the resource id whose switch case accepts that same tag, so a tag passed
 * through getLayoutId and then getDataBinder reaches its own binding. collectDependencies lists
 * seven mappers from other modules.
 */
package br.com.miretec.enterprise.quavonor;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.res.ids5.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 21 fits the 21 entries put below. Ids never put here read back as 0 from get.
   */
  private static final SparseIntArray layoutIds = 
      new SparseIntArray(21);

  static {
    // Local numbers run from 1 to 21 in the order of these puts. Each must equal the case label in
    // getDataBinder that checks the matching tag; renumbering only one side would send a layout to
    // another case, where its tag fails and IllegalArgumentException is thrown.
    layoutIds.put(LayoutIds.ifood_voucher_activation_confirm_email_state, 1);
    layoutIds.put(LayoutIds.ifood_voucher_activation_fragment, 2);
    layoutIds.put(LayoutIds.ifood_voucher_activation_initial_state, 3);
    layoutIds.put(LayoutIds.ifood_voucher_benefits_fragment, 4);
    layoutIds.put(LayoutIds.ifood_voucher_input_user_document_dialog, 5);
    layoutIds.put(LayoutIds.ifood_voucher_payment_confirmation_fragment, 6);
    layoutIds.put(LayoutIds.ifood_voucher_payment_resume_content, 7);
    layoutIds.put(LayoutIds.ifood_voucher_payment_resume_error_state, 8);
    layoutIds.put(LayoutIds.ifood_voucher_payment_resume_fragment, 9);
    layoutIds.put(LayoutIds.ifood_voucher_payment_resume_merchant_cell, 10);
    layoutIds.put(LayoutIds.ifood_voucher_payment_resume_wallet_cell, 11);
    layoutIds.put(LayoutIds.ifood_voucher_payment_voucher_item, 12);
    layoutIds.put(LayoutIds.ifood_voucher_process_account_linking_fragment, 13);
    layoutIds.put(LayoutIds.ifood_voucher_user_not_signed_fragment, 14);
    layoutIds.put(LayoutIds.ifood_wallet_balance_fragment, 15);
    layoutIds.put(LayoutIds.ifood_wallet_balance_header_cell, 16);
    layoutIds.put(LayoutIds.ifood_wallet_balance_services_cell, 17);
    layoutIds.put(LayoutIds.ifood_wallet_balance_transaction_cell, 18);
    layoutIds.put(LayoutIds.ifood_wallet_balance_transaction_cell_loading, 19);
    layoutIds.put(LayoutIds.migrate_balance_dialog, 20);
    layoutIds.put(LayoutIds.voucherDocument, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers fill the capacity of 7. The base adapters mapper and the navigation mapper are
    // constructed directly, and the other five are named by class string for
    // DependencyMappers.add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.enterprise.office.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in layoutIds gives 0 here and falls through to the final null
    // without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any registered layout the root view must carry a tag. A missing tag is a
      // RuntimeException, not a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, by exact string equality. A tag from a different layout
      // is rejected with IllegalArgumentException instead of being rerouted to the case it belongs
      // to.
      switch(localizedLayoutId) {
        case  1: {
          // Case 1 builds VoucherActivationBindingImpl while case 3 builds
          // VoucherActivationBindingImpl2. These are distinct classes, chosen only by which layout
          // id and tag arrive.
          if ("layout/ifood_voucher_activation_confirm_email_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.VoucherActivationBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_activation_confirm_email_state is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/ifood_voucher_activation_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ActivationStateLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_activation_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/ifood_voucher_activation_initial_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.VoucherActivationBindingImpl2", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_activation_initial_state is invalid. Received: " + tag);
        }
        case  4: {
          // The class name passed to BindingsByName.create is a literal fixed per case. Its
          // wording does not follow the layout's name, so the pairing is set here, not derived
          // from names.
          if ("layout/ifood_voucher_benefits_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.RelativeToolbarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_benefits_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/ifood_voucher_input_user_document_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.SearchFieldBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_input_user_document_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/ifood_voucher_payment_confirmation_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ToolbarContentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_confirmation_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/ifood_voucher_payment_resume_content_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.VoucherPaymentResumeSummaryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_resume_content is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/ifood_voucher_payment_resume_error_state_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.WellaRiaStatusBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_resume_error_state is invalid. Received: " + tag);
        }
        case  9: {
          // Case 9 builds VoucherPaymentResumeFragmentBinding. As in every case, the view whose
          // tag was just checked is passed on together with component.
          if ("layout/ifood_voucher_payment_resume_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.VoucherPaymentResumeFragmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_resume_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/ifood_voucher_payment_resume_merchant_cell_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ItemHeaderBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_resume_merchant_cell is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/ifood_voucher_payment_resume_wallet_cell_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.PageListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_resume_wallet_cell is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/ifood_voucher_payment_voucher_item_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ItemRowBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_payment_voucher_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/ifood_voucher_process_account_linking_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.LoadingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_process_account_linking_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/ifood_voucher_user_not_signed_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.LoadingButtonLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_voucher_user_not_signed_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/ifood_wallet_balance_fragment_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ListLayoutBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_wallet_balance_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/ifood_wallet_balance_header_cell_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.TextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_wallet_balance_header_cell is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/ifood_wallet_balance_services_cell_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.ImageTextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_wallet_balance_services_cell is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/ifood_wallet_balance_transaction_cell_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.OrderSummaryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_wallet_balance_transaction_cell is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/ifood_wallet_balance_transaction_cell_loading_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.LoadingFrameBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for ifood_wallet_balance_transaction_cell_loading is invalid. Received: " + tag);
        }
        case  20: {
          // Worked example: a layoutId equal to LayoutIds.migrate_balance_dialog gives 20 in
          // layoutIds. A view tagged "layout/migrate_balance_dialog_0" builds
          // EditableInputBinding, while one tagged "layout/voucher_document_0" throws here instead
          // of reaching case 21.
          if ("layout/migrate_balance_dialog_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.EditableInputBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for migrate_balance_dialog is invalid. Received: " + tag);
        }
        case  21: {
          // Case 21 pairs the field LayoutIds.voucherDocument with the tag
          // "layout/voucher_document_0". Here the field name and the tag are spelled differently,
          // so the pairing must be kept matching in both this switch and sKeys.
          if ("layout/voucher_document_0".equals(tag)) {
            return BindingsByName.create("app.databinding4.VoucherDocumentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for voucher_document is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, because every registered number from 1 to 21 has
    // a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Even with a valid tag, a registered layout still
      // ends at null in this overload, so no binding is built here from an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the value 0 has a name, "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0, the same value layoutIds returns for an
    // unknown id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is a holder class. Java initializes it, and so fills sKeys, only when getLayoutId first
   * reads the field, so the outer class can load without building the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its resource id, the reverse of layoutIds plus the switch. It holds 21
     * entries, one for each case.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/ifood_voucher_activation_confirm_email_state_0", LayoutIds.ifood_voucher_activation_confirm_email_state);
      sKeys.put("layout/ifood_voucher_activation_fragment_0", LayoutIds.ifood_voucher_activation_fragment);
      sKeys.put("layout/ifood_voucher_activation_initial_state_0", LayoutIds.ifood_voucher_activation_initial_state);
      sKeys.put("layout/ifood_voucher_benefits_fragment_0", LayoutIds.ifood_voucher_benefits_fragment);
      sKeys.put("layout/ifood_voucher_input_user_document_dialog_0", LayoutIds.ifood_voucher_input_user_document_dialog);
      sKeys.put("layout/ifood_voucher_payment_confirmation_fragment_0", LayoutIds.ifood_voucher_payment_confirmation_fragment);
      sKeys.put("layout/ifood_voucher_payment_resume_content_0", LayoutIds.ifood_voucher_payment_resume_content);
      sKeys.put("layout/ifood_voucher_payment_resume_error_state_0", LayoutIds.ifood_voucher_payment_resume_error_state);
      sKeys.put("layout/ifood_voucher_payment_resume_fragment_0", LayoutIds.ifood_voucher_payment_resume_fragment);
      sKeys.put("layout/ifood_voucher_payment_resume_merchant_cell_0", LayoutIds.ifood_voucher_payment_resume_merchant_cell);
      sKeys.put("layout/ifood_voucher_payment_resume_wallet_cell_0", LayoutIds.ifood_voucher_payment_resume_wallet_cell);
      sKeys.put("layout/ifood_voucher_payment_voucher_item_0", LayoutIds.ifood_voucher_payment_voucher_item);
      sKeys.put("layout/ifood_voucher_process_account_linking_fragment_0", LayoutIds.ifood_voucher_process_account_linking_fragment);
      sKeys.put("layout/ifood_voucher_user_not_signed_fragment_0", LayoutIds.ifood_voucher_user_not_signed_fragment);
      sKeys.put("layout/ifood_wallet_balance_fragment_0", LayoutIds.ifood_wallet_balance_fragment);
      sKeys.put("layout/ifood_wallet_balance_header_cell_0", LayoutIds.ifood_wallet_balance_header_cell);
      sKeys.put("layout/ifood_wallet_balance_services_cell_0", LayoutIds.ifood_wallet_balance_services_cell);
      sKeys.put("layout/ifood_wallet_balance_transaction_cell_0", LayoutIds.ifood_wallet_balance_transaction_cell);
      sKeys.put("layout/ifood_wallet_balance_transaction_cell_loading_0", LayoutIds.ifood_wallet_balance_transaction_cell_loading);
      sKeys.put("layout/migrate_balance_dialog_0", LayoutIds.migrate_balance_dialog);
      // Worked round trip: "layout/voucher_document_0" gives LayoutIds.voucherDocument. layoutIds
      // turns that into 21, and case 21 accepts the same tag and builds VoucherDocumentBinding.
      sKeys.put("layout/voucher_document_0", LayoutIds.voucherDocument);
    }
  }
}
