package app.databinding12;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.ids8.LayoutIds;

import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for a form with six input fields, each paired with its own layout, plus labels, a submit
 * button and a toolbar.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order is what the subclass relies on when casting the bindings array, so
   * reordering it breaks the mapping.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelFirst, TextView labelSecond, TextInputLayout firstLayout,
      TextInputEditText firstInput, TextInputLayout secondLayout, TextInputEditText secondInput,
      TextInputLayout thirdLayout, TextInputEditText thirdInput, LoadingButton submitButton,
      TextInputLayout fourthLayout, TextInputEditText fourthInput, TextInputLayout fifthLayout,
      TextInputEditText fifthInput, TextInputLayout sixthLayout, TextInputEditText sixthInput,
      TextView footerText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.thirdLayout = thirdLayout;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
    this.fourthLayout = fourthLayout;
    this.fourthInput = fourthInput;
    this.fifthLayout = fifthLayout;
    this.fifthInput = fifthInput;
    this.sixthLayout = sixthLayout;
    this.sixthInput = sixthInput;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the global default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates detached, with no parent view group.
    return (FormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FORM, null, false, dataBindingComponent);
  }
}
