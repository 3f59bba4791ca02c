/*
 * Declares the binding for a full-balance payment panel: a ConstraintLayout root with a title
 * text, an icon and two guidelines. It has two inputs, an enabled flag and a FullBalancePayment
 * item, which a subclass applies to the views through the abstract setters.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.checkout.payment.ConfirmPurchasePaymentUiModel;

public abstract class PanelBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline bottomGuideline;

  protected Boolean enabled;

  protected ConfirmPurchasePaymentUiModel.FullBalancePayment item;

  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
      ConstraintLayout panelLayout, @NonNull Guideline topGuideline,
      @NonNull TextView titleText, @NonNull ImageView iconView,
      @NonNull Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelLayout = panelLayout;
    this.topGuideline = topGuideline;
    this.titleText = titleText;
    this.iconView = iconView;
    this.bottomGuideline = bottomGuideline;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setItem(
      ConfirmPurchasePaymentUiModel.FullBalancePayment item);

}
