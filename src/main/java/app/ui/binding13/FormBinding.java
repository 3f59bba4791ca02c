/*
 * Abstract binding for the form layout. It exposes the submit button, the text input and its
 * masked layout, a dropdown button, the title and two included bindings as public final fields.
 * The static inflate methods inflate LayoutResources.FORM with no parent and cast the result. The
 * subclass hands every already-mapped view to the protected constructor.
 */
package app.ui.binding13;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import br.com.miretec.designsystem.button.DropdownButton;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.MaskedTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.layoutres.LayoutResources;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaskedTextInputLayout inputLayout;

  @NonNull
  public final DropdownButton dropdownButton;

  /**
   * Holds a CheckboxRowBinding, which the subclass takes from include slot 3, the
   * authentication_step_terms layout.
   */
  @NonNull
  public final CheckboxRowBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  /**
   * Nested binding of the included toolbar (custom_activity_simple_toolbar), kept in sync by the Impl.
   */
  @NonNull
  public final ToolbarBinding termsBinding;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, TextInputEditText inputText,
      MaskedTextInputLayout inputLayout, DropdownButton dropdownButton,
      CheckboxRowBinding toolbarBinding, TextView titleText, ToolbarBinding termsBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.dropdownButton = dropdownButton;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.termsBinding = termsBinding;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is returned unattached, so the caller must add getRoot() to a parent. The cast
    // succeeds only if the inflated layout's binding extends FormBinding.
    return (FormBinding) inflateInternal(inflater, LayoutResources.FORM, null, false, component);
  }

}
