package br.com.miretec.payment.tallenor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DependencyMappers;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.TalleNorLayoutIds;
import ui.binding3.LoadingBindingImpl;
import ui.binding3.PaymentItemBindingImpl;
import ui.binding3.PaymentMethodsBindingImpl;
import ui.binding3.SwitchBindingImpl;
import ui.binding3.TalleNorBindingImpl;

/**
 * The payment selector module's data binding mapper, as the data binding compiler generates it: the
 * selector screens (layout_payment_selector, layout_payment_methods), the method row (layout_payment_item) and the two layouts they
 * include (layout_payment_selector_balance as a SwitchBinding, layout_single_payment_selector_payment_methods
 * as a LoadingBinding), and the cash payment's change sheet (money_change_dialog).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTPAYMENTMETHODS = 1;

  private static final int LAYOUT_LAYOUTPAYMENTSELECTOR = 2;

  private static final int LAYOUT_LAYOUTPAYMENTSELECTORBALANCE = 3;

  private static final int LAYOUT_LAYOUTSINGLEPAYMENTSELECTORPAYMENTMETHODS = 4;

  private static final int LAYOUT_LAYOUTPAYMENTITEM = 5;

  private static final int LAYOUT_MONEYCHANGEDIALOG = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalleNorLayoutIds.layout_payment_methods, LAYOUT_LAYOUTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalleNorLayoutIds.layout_payment_selector, LAYOUT_LAYOUTPAYMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalleNorLayoutIds.layout_payment_selector_balance, LAYOUT_LAYOUTPAYMENTSELECTORBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalleNorLayoutIds.layout_single_payment_selector_payment_methods, LAYOUT_LAYOUTSINGLEPAYMENTSELECTORPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(TalleNorLayoutIds.layout_payment_item, LAYOUT_LAYOUTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.miretec.R.layout.money_change_dialog, LAYOUT_MONEYCHANGEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPAYMENTMETHODS: {
          if ("layout/layout_payment_methods_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSELECTOR: {
          if ("layout/layout_payment_selector_0".equals(tag)) {
            return new TalleNorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSELECTORBALANCE: {
          if ("layout/layout_payment_selector_balance_0".equals(tag)) {
            return new SwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_selector_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEPAYMENTSELECTORPAYMENTMETHODS: {
          if ("layout/layout_single_payment_selector_payment_methods_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_payment_selector_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTITEM: {
          if ("layout/layout_payment_item_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYCHANGEDIALOG: {
          if ("layout/money_change_dialog_0".equals(tag)) {
            return new br.com.miretec.databinding.MoneyChangeDialogBindingImpl((android.databinding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for money_change_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/layout_payment_methods_0", TalleNorLayoutIds.layout_payment_methods);
      sKeys.put("layout/layout_payment_selector_0", TalleNorLayoutIds.layout_payment_selector);
      sKeys.put("layout/layout_payment_selector_balance_0", TalleNorLayoutIds.layout_payment_selector_balance);
      sKeys.put("layout/layout_single_payment_selector_payment_methods_0", TalleNorLayoutIds.layout_single_payment_selector_payment_methods);
      sKeys.put("layout/layout_payment_item_0", TalleNorLayoutIds.layout_payment_item);
      sKeys.put("layout/money_change_dialog_0", br.com.miretec.R.layout.money_change_dialog);
    }
  }
}
