/*
 * Declares the three text views and the item variable of a policy item row and inflates that row's
 * layout; the concrete subclass fills the texts from the item. Both static inflate methods return
 * this type, and the shorter one passes the default binding component to the longer one.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids7.LayoutIds;
import talderix.TaldeRixPolicyItemUiModel;

public abstract class OfficeItemBinding
  extends ViewDataBinding
{
  protected TaldeRixPolicyItemUiModel item;
  public final AppCompatTextView labelText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView valuePostfixText;
  
  protected OfficeItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView valuePostfixText)
  {
    super(bindingComponent, root, localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.valuePostfixText = valuePostfixText;
  }
  
  public static OfficeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OfficeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The cast holds only while the OFFICE_DETAIL_MEAL_POLICY_ITEM layout produces this binding
    // type.
    return (OfficeItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.OFFICE_DETAIL_MEAL_POLICY_ITEM, root, attachToRoot, component);
  }
  
  public abstract void setItem(TaldeRixPolicyItemUiModel item);
}
