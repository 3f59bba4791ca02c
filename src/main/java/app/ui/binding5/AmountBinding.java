/*
 * Abstract binding for a two-text row made of labelView and valueView, driven by a single
 * PaymentViewModel variable. Only the setter is declared here. AmountBindingImpl stores the model,
 * marks it dirty and reads its values when the bindings run.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.presentation.PaymentViewModel;

@SuppressWarnings("unchecked")
public abstract class AmountBinding extends ViewDataBinding {

  public final TextView labelView;

  public final TextView valueView;

  @Bindable
  protected PaymentViewModel item;

  protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setItem(@Nullable PaymentViewModel item);
}
