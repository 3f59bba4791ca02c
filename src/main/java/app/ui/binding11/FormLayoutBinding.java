/*
 * Declares the view and variable slots for a form screen with an included DetailedItemBinding, a
 * title, a text input with a counter and a submit button, and lets callers inflate it. Inflation
 * goes through ViewDataBinding.inflateInternal with the form_layout resource and returns a binding
 * whose constructor has filled every view field. The view fields are final and set once, so they
 * stay valid for the binding's whole lifetime. The three abstract setters store the form data, the
 * click action and the view model; the subclass then schedules a rebind that pushes them into the
 * views.
 */
package app.ui.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.wallet.presentation.CardInputAction;
import privoto.R;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;
import payment.midatia.viewmodel.MidaTiaViewModel;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView titleView;

  /**
   * Binding of the layout included under rootLayout. The owning binding drives its lifecycle
   * owner, its invalidation and its pending-work check.
   */
  @NonNull
  public final DetailedItemBinding loadingBinding;

  /**
   * Variables the subclass reads when binding. They start null and stay null until the matching
   * setter runs.
   */
  protected ScreenState mFormData;

  protected CardInputAction.CardInputCancelled mViewAction;

  protected MidaTiaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots (LiveData or child bindings)
   * the subclass will register. The view arguments arrive from the mapped bindings array in a
   * fixed order.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guideline, ConstraintLayout rootLayout,
      TextView titleView, LoadingButton submitButton, TextInputEditText inputField,
      TextInputLayout inputLayout, TextView counterView, LinearLayout fieldsLayout,
      TextView subtitleView, DetailedItemBinding loadingBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.counterView = counterView;
    this.fieldsLayout = fieldsLayout;
    this.subtitleView = subtitleView;
    this.loadingBinding = loadingBinding;
  }

  public abstract void setFormData(@Nullable ScreenState formData);

  public abstract void setViewAction(@Nullable CardInputAction.CardInputCancelled viewAction);

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default binding component, so adapters registered there apply to this
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable MidaTiaViewModel viewModel);

  @Deprecated
  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the caller must add getRoot() to
    // its own container.
    return ViewDataBinding.<FormLayoutBinding>inflateInternal(inflater, R.layout.form_layout, null, false, _bindingComponent);
  }
}
