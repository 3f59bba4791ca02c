/*
 * Declares the text input field's edit text and input layout, plus its listener and view-model
 * variables, and inflates the text_field layout. A concrete subclass applies the variables through
 * setListener and setViewModel. The shorter inflate overload passes the default binding component
 * to the longer one.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.factory.checkout.OfficePaymentReasonsViewModel;
import app.res.ids7.LayoutIds;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import office.model.OfficeField;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextFieldBinding
  extends ViewDataBinding
{
  /**
   * The listener variable is typed as the drop-down kind of OfficeField.
   */
  protected OfficeField.DropDownField listener;
  public final TextInputEditText editText;
  public final TextInputLayout inputLayout;
  protected OfficePaymentReasonsViewModel viewModel;
  
  protected TextFieldBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editText, TextInputLayout inputLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
  
  public static TextFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static TextFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only while the text_field layout produces a TextFieldBinding.
    return (TextFieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.text_field, root, attachToRoot, component);
  }
  
  public abstract void setListener(OfficeField.DropDownField listener);
  
  public abstract void setViewModel(OfficePaymentReasonsViewModel viewModel);
}
