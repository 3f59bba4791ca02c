/*
 * Abstract data-binding base for the CheckoutViewIds.account_plugin layout. It exposes the
 * layout's button and two text views as final fields and holds the LoginOrSignUpScreen item and
 * the CyviFenViewModel variables, whose setters a concrete subclass implements. Both static
 * inflate overloads create the binding through ViewDataBinding.inflateInternal.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import cyvifen.CyviFenAction;
import cyvifen.CyviFenViewModel;

public abstract class ButtonTextBinding extends ViewDataBinding {

  protected ButtonTextBinding(Object component, View root, int viewId, Button actionButton,
      TextView titleText, TextView subtitleText) {
    super(component, root, viewId);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CyviFenAction.LoginOrSignUpScreen item;

  protected CyviFenViewModel viewModel;

  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(
        inflater,
        parent,
        attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; inflateInternal's generic return type is
   * inferred as ButtonTextBinding here.
   */
  @Deprecated
  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(
        inflater,
        CheckoutViewIds.account_plugin,
        parent,
        attachToParent,
        component);
  }

  public abstract void setItem(CyviFenAction.LoginOrSignUpScreen item);

  public abstract void setViewModel(CyviFenViewModel viewModel);
}
