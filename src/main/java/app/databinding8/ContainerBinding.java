/*
 * Abstract binding for a layout whose root is a LinearLayout holding an included card binding. It
 * exposes both as final fields and offers bind entry points that attach to an already inflated
 * view rather than inflating one.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final CardSummaryBinding voucherCard;

  public final LinearLayout container;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSummaryBinding voucherCard, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherCard = voucherCard;
    this.container = container;
  }

  public static ContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bind(View view, Object component) {
    // The result is cast to this type, so the binding the library creates for this layout resource
    // must be a ContainerBinding.
    return (ContainerBinding) ViewDataBinding.bind(component, view, dralelor.LayoutRes.home_voucher_notification_fragment);
  }
}
