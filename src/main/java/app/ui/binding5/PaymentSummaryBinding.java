/*
 * Abstract binding for the payment summary row (LayoutIds.PAYMENT_SUMMARY), with title, subtitle,
 * value and divider views and two variables. In PaymentSummaryBindingImpl, summary supplies the
 * value text and the root's content description. count is unboxed there and used as the text color
 * resource of the title and subtitle.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import wallet.balance.WalletBalanceDescriptorCardData;

@SuppressWarnings("unchecked")
public abstract class PaymentSummaryBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  public final TextView valueView;

  @Bindable
  protected WalletBalanceDescriptorCardData summary;

  /**
   * Boxed and nullable. The implementation unboxes null to 0 before passing it on as a color
   * resource.
   */
  @Bindable
  protected Integer count;

  protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, View divider, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.valueView = valueView;
  }

  public abstract void setSummary(@Nullable WalletBalanceDescriptorCardData summary);

  public abstract void setCount(@Nullable Integer count);

  /**
   * The parent and attachToRoot pass straight through; this overload only adds the default binding
   * component.
   */
  @NonNull
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for this layout extends PaymentSummaryBinding.
    return (PaymentSummaryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_SUMMARY, root, attachToRoot, bindingComponent);
  }
}
