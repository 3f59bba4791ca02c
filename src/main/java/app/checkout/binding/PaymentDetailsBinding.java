/*
 * Declares the abstract binding type for the payment details layout. It holds final references to
 * the layout's views and to an included DetailedItemBinding, and stores the bound variables in
 * protected fields. The setters are left to a subclass such as PaymentFormBinding. Callers obtain
 * an instance through inflate, which resolves the layout by CheckoutViewIds.paymentDetailsLayout.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.state.AmountInput;
import app.databinding10.DetailedItemBinding;
import app.resourceids3.CheckoutViewIds;
import screen.ScreenState;
import qrcode.checkout.viewmodel.CheckoutAmountViewModel;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
  /**
   * These backing fields are written by the subclass setters and read when the subclass binds
   * views or handles a click.
   */
  protected String mTitleText;
  protected Boolean mEnabledFlag;
  protected ScreenState mPaymentItem;
  protected CheckoutAmountViewModel mViewModel;
  protected AmountInput.Clear mActionHandler;
  public final LoadingButton loadingButton;
  public final TextView labelText;
  public final ConstraintLayout rootContainer;
  public final TextInputEditText inputField;
  public final AppCompatImageView closeIcon;
  public final TextView titleView;
  public final TextView counterText;
  public final DetailedItemBinding detailedItem;
  public final View divider;
  public final TextView errorText;
  /**
   * The views arrive already located by the subclass constructor. _localFieldCount is the number
   * of observed slots that subclass uses.
   */
  protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton loadingButton, TextView labelText, ConstraintLayout rootContainer,
      TextInputEditText inputField, AppCompatImageView closeIcon, TextView titleView,
      TextView counterText, DetailedItemBinding detailedItem, View divider, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingButton = loadingButton;
    this.labelText = labelText;
    this.rootContainer = rootContainer;
    this.inputField = inputField;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.counterText = counterText;
    this.detailedItem = detailedItem;
    this.divider = divider;
    this.errorText = errorText;
  }
  public static PaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PaymentDetailsBinding>inflateInternal(inflater, CheckoutViewIds.paymentDetailsLayout, root, attachToRoot, component);
  }
  /**
   * Every setter is expected to store its value and schedule a rebind; PaymentFormBinding does
   * this with one dirty bit per variable.
   */
  public abstract void setActionHandler(AmountInput.Clear ActionHandler);
  public abstract void setEnabled(Boolean Enabled);
  public abstract void setText(String text);
  public abstract void setPaymentItem(ScreenState PaymentItem);
  public abstract void setViewModel(CheckoutAmountViewModel ViewModel);
}
