/*
 * Declares the binding for a row that shows two parts of a combined payment side by side: two
 * icons and four texts taken from the item, plus a price text. An enabled flag controls whether
 * the row is shown. A subclass applies both inputs to the views through the abstract setters.
 */
package ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchasePaymentUiModel;

public abstract class HeaderBinding3 extends ViewDataBinding {

  public final AppCompatImageView iconStart;

  public final AppCompatImageView iconEnd;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView detailText;

  public final TextView footerText;

  protected Boolean enabled;

  protected ConfirmPurchasePaymentUiModel.CombinedPayment item;

  protected HeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconStart,
      AppCompatImageView iconEnd, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setItem(
      ConfirmPurchasePaymentUiModel.CombinedPayment item);

}
