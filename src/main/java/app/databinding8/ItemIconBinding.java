/*
 * Abstract binding for a row layout with an icon and a title. It holds two variables, an
 * availability value and a voucher-list view model, which the Impl subclass reads to compute the
 * icon's visibility and the title's text color.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dashboard.factory.BaseVoucherListViewModel;
import app.dashboard.factory.VouchersViewModel;

public abstract class ItemIconBinding extends ViewDataBinding {
  protected VouchersViewModel.Availability presenterModel;

  protected BaseVoucherListViewModel viewModel;

  public final ImageView iconImage;

  public final TextView titleText;

  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public static ItemIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to its
    // container.
    return ViewDataBinding.inflateInternal(inflater, dralelor.LayoutRes.item_icon, null, false, _bindingComponent);
  }

  public VouchersViewModel.Availability getPresenterModel() {
    return presenterModel;
  }

  public BaseVoucherListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The setters are abstract because the subclass must also set dirty bits and request a rebind,
   * not just store the value.
   */
  public abstract void setPresenterModel(VouchersViewModel.Availability presenterModel);

  public abstract void setViewModel(BaseVoucherListViewModel viewModel);
}
