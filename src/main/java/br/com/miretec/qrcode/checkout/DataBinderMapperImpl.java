/*
 * Turns layout resource ids and root view tags into binding objects for twelve checkout layouts,
 * and lists the other mappers this module depends on. getLayoutId reads a tag such as
 * "layout/qr_code_checkout_fragment_0" from InnerLayoutIdLookup and returns its CheckoutViewIds
 * resource id. getDataBinder sends a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local code. It then checks that the view carries the one tag expected for that code and creates
 * the binding from a class name with BindingsByName.create. The two static tables must list the
 * same ids and tag strings for a tag-to-id-to-binding round trip to work; ids and tags absent from
 * them give null or 0.
 */
package br.com.miretec.qrcode.checkout;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resourceids3.CheckoutViewIds;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and are used only as switch labels in getDataBinder. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean "not a
   * layout of this mapper".
   */
  private static final int LAYOUT_LEGACYQRCODECHECKOUTERRORVIEW = 1;

  private static final int LAYOUT_LEGACYQRCODECHECKOUTFRAGMENT = 2;

  private static final int LAYOUT_LEGACYQRCODECHECKOUTPAYMENTCELL = 3;

  private static final int LAYOUT_LEGACYQRCODECHECKOUTRESUMEVIEW = 4;

  private static final int LAYOUT_LEGACYQRCODECHECKOUTSUCCESSVIEW = 5;

  private static final int LAYOUT_LEGACYQRCODECHECKOUTTYPEVALUEVIEW = 6;

  private static final int LAYOUT_QRCODECHECKOUTFRAGMENT = 7;

  private static final int LAYOUT_QRCODECHECKOUTINPUTVALUE = 8;

  private static final int LAYOUT_QRCODECHECKOUTPAYMENTCELL = 9;

  private static final int LAYOUT_QRCODECHECKOUTPAYMENTCELLCOMMONERROR = 10;

  private static final int LAYOUT_QRCODECHECKOUTSUCCESSFRAGMENT = 11;

  private static final int LAYOUT_QRCODECHECKOUTSUMMARYCELL = 12;

  /**
   * The initial capacity of 12 matches the twelve entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are CheckoutViewIds resource ids and values are the local codes above. If two of those
    // ids were equal, the later put would overwrite the earlier one, and that layout would take
    // the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_ERROR_VIEW, LAYOUT_LEGACYQRCODECHECKOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_FRAGMENT, LAYOUT_LEGACYQRCODECHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_PAYMENT_CELL, LAYOUT_LEGACYQRCODECHECKOUTPAYMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_RESUME_VIEW, LAYOUT_LEGACYQRCODECHECKOUTRESUMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_SUCCESS_VIEW, LAYOUT_LEGACYQRCODECHECKOUTSUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_TYPE_VALUE_VIEW, LAYOUT_LEGACYQRCODECHECKOUTTYPEVALUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_FRAGMENT, LAYOUT_QRCODECHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_INPUT_VALUE, LAYOUT_QRCODECHECKOUTINPUTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_PAYMENT_CELL, LAYOUT_QRCODECHECKOUTPAYMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_PAYMENT_CELL_COMMON_ERROR, LAYOUT_QRCODECHECKOUTPAYMENTCELLCOMMONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_SUCCESS_FRAGMENT, LAYOUT_QRCODECHECKOUTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CheckoutViewIds.QR_CODE_CHECKOUT_SUMMARY_CELL, LAYOUT_QRCODECHECKOUTSUMMARYCELL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below: two constructed directly and seven
    // passed by name.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // These mappers are referenced only as class-name strings, so a misspelled name is not caught
    // when compiling and surfaces only through what DependencyMappers.add does with it.
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.payment.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.qrcode.reader.DataBinderMapperImpl");
    DependencyMappers.add(result, "com.evvedex.movilepaysdk.DataBinderMapperImpl");
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id outside the table comes back as 0, so the test below sends it straight to the final
    // return null. For example, CheckoutViewIds.QR_CODE_CHECKOUT_FRAGMENT gives 7 and reaches the
    // qr_code_checkout_fragment case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing checked against the layout name, so a view without one fails
      // here before any binding is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in "_0" and builds the binding by class
      // name. Any other tag, for example a different suffix, throws IllegalArgumentException with
      // the received value, so a new tag variant needs its own comparison here.
      switch(localizedLayoutId) {
        case  LAYOUT_LEGACYQRCODECHECKOUTERRORVIEW: {
          if ("layout/legacy_qr_code_checkout_error_view_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.ImageTextBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYQRCODECHECKOUTFRAGMENT: {
          if ("layout/legacy_qr_code_checkout_fragment_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.LegacyQrCodeCheckoutBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYQRCODECHECKOUTPAYMENTCELL: {
          if ("layout/legacy_qr_code_checkout_payment_cell_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.DetailsBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_payment_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYQRCODECHECKOUTRESUMEVIEW: {
          if ("layout/legacy_qr_code_checkout_resume_view_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.PaymentSectionBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_resume_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYQRCODECHECKOUTSUCCESSVIEW: {
          if ("layout/legacy_qr_code_checkout_success_view_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.DialogActionsBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_success_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYQRCODECHECKOUTTYPEVALUEVIEW: {
          if ("layout/legacy_qr_code_checkout_type_value_view_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.CardActionBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for legacy_qr_code_checkout_type_value_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTFRAGMENT: {
          if ("layout/qr_code_checkout_fragment_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.QrCodeCheckoutBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTINPUTVALUE: {
          if ("layout/qr_code_checkout_input_value_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.PaymentFormBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_input_value is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTPAYMENTCELL: {
          if ("layout/qr_code_checkout_payment_cell_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.CheckoutPaymentBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_payment_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTPAYMENTCELLCOMMONERROR: {
          if ("layout/qr_code_checkout_payment_cell_common_error_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.CommonErrorBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_payment_cell_common_error is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTSUCCESSFRAGMENT: {
          if ("layout/qr_code_checkout_success_fragment_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.PaymentMethodItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODECHECKOUTSUMMARYCELL: {
          if ("layout/qr_code_checkout_summary_cell_0".equals(tag)) {
            return BindingsByName.create("app.checkout.binding.QrCodeCheckoutSummaryCellBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_checkout_summary_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant never builds a binding. For an owned id with a non-null, non-empty array, it
    // only requires views[0] to have a tag. A null array, an empty array or a foreign id skips the
    // check, and it returns null in every case.
    boolean runBindViews = false;
    if(views != null && views.length != 0) {
        runBindViews = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0;
    }
    if(runBindViews){
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, and a tag not in sKeys also returns 0, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested holder class means its static block runs when the class is first
   * used, which is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string that getDataBinder accepts back to its resource id, the reverse
     * direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/legacy_qr_code_checkout_error_view_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_ERROR_VIEW);
      sKeys.put("layout/legacy_qr_code_checkout_fragment_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_FRAGMENT);
      sKeys.put("layout/legacy_qr_code_checkout_payment_cell_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_PAYMENT_CELL);
      sKeys.put("layout/legacy_qr_code_checkout_resume_view_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_RESUME_VIEW);
      sKeys.put("layout/legacy_qr_code_checkout_success_view_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_SUCCESS_VIEW);
      sKeys.put("layout/legacy_qr_code_checkout_type_value_view_0", CheckoutViewIds.LEGACY_QR_CODE_CHECKOUT_TYPE_VALUE_VIEW);
      sKeys.put("layout/qr_code_checkout_fragment_0", CheckoutViewIds.QR_CODE_CHECKOUT_FRAGMENT);
      sKeys.put("layout/qr_code_checkout_input_value_0", CheckoutViewIds.QR_CODE_CHECKOUT_INPUT_VALUE);
      sKeys.put("layout/qr_code_checkout_payment_cell_0", CheckoutViewIds.QR_CODE_CHECKOUT_PAYMENT_CELL);
      sKeys.put("layout/qr_code_checkout_payment_cell_common_error_0", CheckoutViewIds.QR_CODE_CHECKOUT_PAYMENT_CELL_COMMON_ERROR);
      sKeys.put("layout/qr_code_checkout_success_fragment_0", CheckoutViewIds.QR_CODE_CHECKOUT_SUCCESS_FRAGMENT);
      sKeys.put("layout/qr_code_checkout_summary_cell_0", CheckoutViewIds.QR_CODE_CHECKOUT_SUMMARY_CELL);
    }
  }
}
