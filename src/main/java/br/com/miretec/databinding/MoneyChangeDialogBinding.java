/*
 * Declares typed handles to the views of the money_change_dialog layout and the static factories
 * that inflate or bind it. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and both bind overloads end in ViewDataBinding's bind lookup; each cast relies on the id
 * resolving to this type. The constructor stores the thirteen views it receives. It registers no
 * contained binding, because every field here is a plain view.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class MoneyChangeDialogBinding extends ViewDataBinding {
  /**
   * Typed as TextView, as are the other button-named fields below.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView description;

  /**
   * A Material Components text field, not a platform EditText.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView inputPrefix;

  @NonNull
  public final FrameLayout moneyChangeDialogContainer;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView noChangeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final LinearLayout stepOneContainer;

  @NonNull
  public final TextView stepOneDescription;

  @NonNull
  public final TextView stepOneTitle;

  @NonNull
  public final LinearLayout stepTwoContainer;

  @NonNull
  public final TextView title;

  /**
   * Receives one view per field, in field-name order, and only assigns them. localFieldCount is
   * passed through to the base class unchanged.
   */
  protected MoneyChangeDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView confirmButton, TextView description,
      TextInputEditText input, TextView inputPrefix, FrameLayout moneyChangeDialogContainer,
      TextView negativeButton, TextView noChangeButton, TextView positiveButton,
      LinearLayout stepOneContainer, TextView stepOneDescription, TextView stepOneTitle,
      LinearLayout stepTwoContainer, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.description = description;
    this.input = input;
    this.inputPrefix = inputPrefix;
    this.moneyChangeDialogContainer = moneyChangeDialogContainer;
    this.negativeButton = negativeButton;
    this.noChangeButton = noChangeButton;
    this.positiveButton = positiveButton;
    this.stepOneContainer = stepOneContainer;
    this.stepOneDescription = stepOneDescription;
    this.stepOneTitle = stepOneTitle;
    this.stepTwoContainer = stepTwoContainer;
    this.title = title;
  }

  @NonNull
  public static MoneyChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the dialog layout is added to root; with false, root only supplies
    // layout parameters.
    return (MoneyChangeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.money_change_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and no attach mean the layout is inflated on its own.
    return (MoneyChangeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.money_change_dialog, null, false, component);
  }

  public static MoneyChangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MoneyChangeDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be inflated from money_change_dialog for this cast to hold.
    return (MoneyChangeDialogBinding)bind(component, view, R.layout.money_change_dialog);
  }
}
