/*
 * Declares the abstract binding type for the QR code payment method layout. It has a loading
 * button, a brand image and label, and three included bindings: a SimpleToolbarBinding, a
 * PaymentOptionBinding and a PaymentSummaryBinding. The bound variables live in protected fields
 * set by the subclass QrCodeCheckoutBinding. Two of them can be read back through getters.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;
import app.databinding10.SimpleToolbarBinding;
import app.resourceids3.CheckoutViewIds;
import screen.ScreenState;
import qrcode.checkout.viewmodel.QrCodeCheckoutViewModel;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class PaymentMethodBinding extends ViewDataBinding {
  protected ScreenState mPaymentItem;
  protected QrCodeCheckoutViewModel mViewModel;
  protected ActionListener mCallback;
  public final LoadingButton loadingButton;
  public final PaymentOptionBinding paymentOption;
  public final AppCompatImageView brandImage;
  public final TextView brandLabel;
  public final SimpleToolbarBinding detailedItem;
  public final PaymentSummaryBinding summaryCell;
  /**
   * The included bindings arrive already created by the subclass, which then registers them as
   * contained.
   */
  protected PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton loadingButton, PaymentOptionBinding paymentOption,
      AppCompatImageView brandImage, TextView brandLabel, SimpleToolbarBinding detailedItem,
      PaymentSummaryBinding summaryCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingButton = loadingButton;
    this.paymentOption = paymentOption;
    this.brandImage = brandImage;
    this.brandLabel = brandLabel;
    this.detailedItem = detailedItem;
    this.summaryCell = summaryCell;
  }
  public static PaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PaymentMethodBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PaymentMethodBinding>inflateInternal(inflater, CheckoutViewIds.paymentMethodLayout, null, false, component);
  }
  /**
   * Returns whatever the last setCallback stored, which may be null.
   */
  public ActionListener getCallback() {
    return mCallback;
  }
  public ScreenState getPaymentItem() {
    return mPaymentItem;
  }
  public abstract void setCallback(ActionListener Callback);
  public abstract void setPaymentItem(ScreenState PaymentItem);
  public abstract void setViewModel(QrCodeCheckoutViewModel ViewModel);
}
