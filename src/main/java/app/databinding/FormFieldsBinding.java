/*
 * Abstract binding for a form field group: a root LinearLayout with label, hint, input, error,
 * helper and counter texts. The constructor stores each view once. inflate() builds
 * LayoutIds.formFields with no parent and uses the default binding component unless the caller
 * passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import resources.LayoutIds;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView labelText;

  public final TextView hintText;

  /**
   * TextInputEditText is the only editable view here; the others are TextViews and a layout.
   */
  public final TextInputEditText inputField;

  public final TextView errorText;

  public final TextView helperText;

  public final TextView counterText;

  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView labelText, TextView hintText,
      TextInputEditText inputField, TextView errorText, TextView helperText,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.hintText = hintText;
    this.inputField = inputField;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
  }

  public static FormFieldsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldsBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is detached inflation, with a null parent and attachToRoot false, so the caller
    // attaches the root.
    return (FormFieldsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.formFields, null, false, component);
  }
}
