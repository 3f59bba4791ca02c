/*
 * Declares a binding with two final text views and one bindable PaymentViewModel held in
 * presenter. The abstract setPresenter leaves storing and binding that value to a subclass, and no
 * inflate helper is offered here.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment.presentation.PaymentViewModel;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected PaymentViewModel presenter;

  protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setPresenter(PaymentViewModel presenter);
}
