/*
 * Abstract binding for the input-field layout that stores its views and its included toolbar
 * binding in public final fields. inflate hands the default component to inflateWith, which
 * inflates LayoutResources.INPUT_FIELD unattached and casts the result. The subclass resolves
 * every view and passes it to the protected constructor.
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

/**
 * Abstract binding for the input-field layout, with a clearable input, a submit button, a title,
 * and one included toolbar binding.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

  @NonNull
  public final ClearableEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final TextView titleText;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText inputText, TextInputLayout inputLayout, LoadingButton submitButton,
      TextView titleText, ToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    // Java allows assigning a final field declared later in the class body. Every final field,
    // topBar included, must be set exactly once here.
    this.topBar = topBar;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFieldBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InputFieldBinding) inflateInternal(inflater, LayoutResources.INPUT_FIELD, null, false, component);
  }

  /**
   * The toolbar include, taken by the subclass from slot 2 of its mapped views.
   */
  @NonNull
  public final ToolbarBinding topBar;

}
