/*
 * Abstract binding for the edit-text form layout. It exposes the clearable input, its layout, the
 * submit button, the title and two included bindings as public final fields. The static inflate
 * methods inflate LayoutResources.EDIT_TEXT_FORM unattached and cast the result. The subclass maps
 * the views and includes and passes them, already resolved, to the protected constructor.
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
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import app.layoutres.LayoutResources;

public abstract class EditTextFormBinding extends ViewDataBinding {

  @NonNull
  public final ClearableEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by the subclass from the include in slot 3, which is inflated from the
   * authentication_step_terms layout.
   */
  @NonNull
  public final CheckboxRowBinding toolbarBinding;

  /**
   * Filled by the subclass from the include in slot 2, the custom_activity_simple_toolbar layout.
   */
  @NonNull
  public final ToolbarBinding footer;

  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText inputText, TextInputLayout inputLayout, LoadingButton submitButton,
      TextView titleText, CheckboxRowBinding toolbarBinding, ToolbarBinding footer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
    this.footer = footer;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextFormBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditTextFormBinding) inflateInternal(inflater, LayoutResources.EDIT_TEXT_FORM, null, false, component);
  }

}
