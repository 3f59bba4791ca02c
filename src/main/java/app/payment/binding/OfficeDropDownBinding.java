/*
 * Declares the view field and variables for the office drop-down option row and inflates its
 * layout; the concrete subclass applies the variables. The viewModel supplies the shown label, and
 * the dialog is the target of taps on the row.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids7.LayoutIds;
import br.com.miretec.enterprise.office.presentation.view.dialog.OfficeDropDownOptionsDialog;
import office.model.OfficeFieldValue;

public abstract class OfficeDropDownBinding
  extends ViewDataBinding
{
  protected OfficeDropDownOptionsDialog dialog;
  public final AppCompatTextView titleText;
  protected OfficeFieldValue viewModel;
  
  protected OfficeDropDownBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }
  
  public static OfficeDropDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    // Delegates to the explicit-component overload, passing the default binding component set in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OfficeDropDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only while the office_drop_down layout produces an OfficeDropDownBinding.
    return (OfficeDropDownBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.office_drop_down, root, attachToRoot, component);
  }
  
  public abstract void setDialog(OfficeDropDownOptionsDialog dialog);
  
  public abstract void setViewModel(OfficeFieldValue viewModel);
}
