/*
 * Declares the abstract binding type for a single payment option cell. It holds final references
 * to the cell's dividers, texts, switch, icon and container, plus a PaymentViewModel and an
 * ActionListener in protected fields. It has no inflate method. QrCodeCheckoutBinding receives an
 * instance as an included layout and feeds it through the two setters.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;
import app.checkout.state.PaymentViewModel;

public abstract class PaymentOptionBinding extends ViewDataBinding {
  protected PaymentViewModel mPaymentOption;
  protected ActionListener mCallback;
  public final View topDivider;
  public final TextView titleText;
  public final SwitchCompat paymentSwitch;
  public final TextView subtitleText;
  public final ConstraintLayout paymentContainer;
  public final TextView descriptionText;
  public final AppCompatImageView paymentIcon;
  public final TextView primaryValueText;
  public final TextView secondaryValueText;
  public final TextView footerText;
  public final View bottomDivider;
  /**
   * _localFieldCount is the number of observed slots the concrete subclass uses.
   */
  protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView titleText, SwitchCompat paymentSwitch, TextView subtitleText,
      ConstraintLayout paymentContainer, TextView descriptionText, AppCompatImageView paymentIcon,
      TextView primaryValueText, TextView secondaryValueText, TextView footerText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.paymentSwitch = paymentSwitch;
    this.subtitleText = subtitleText;
    this.paymentContainer = paymentContainer;
    this.descriptionText = descriptionText;
    this.paymentIcon = paymentIcon;
    this.primaryValueText = primaryValueText;
    this.secondaryValueText = secondaryValueText;
    this.footerText = footerText;
    this.bottomDivider = bottomDivider;
  }
  /**
   * QrCodeCheckoutBinding calls these during its own executeBindings, before it runs this
   * binding's pending work.
   */
  public abstract void setCallback(ActionListener Callback);
  public abstract void setPaymentOption(PaymentViewModel PaymentOption);
}
