/*
 * Gives typed access to the views of the LayoutIds.radioOption layout: a ConstraintLayout, a
 * FontIcon, a RadioButton and a TextView, held in final fields set once by the constructor.
 * inflate supplies the default binding component to inflateWithComponent, which inflates the
 * layout via ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FontIcon fontIcon;

  public final RadioButton radioButton;

  public final TextView titleView;

  /**
   * The RadioButton precedes the TextView in this parameter list, so a subclass must pass its
   * views in this order whatever slots they occupy.
   */
  protected RadioOptionBinding(Object component, View root, int index,
      ConstraintLayout rootLayout, FontIcon fontIcon, RadioButton radioButton, TextView titleView) {
    super(component, root, index);
    this.rootLayout = rootLayout;
    this.fontIcon = fontIcon;
    this.radioButton = radioButton;
    this.titleView = titleView;
  }

  public static RadioOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioOptionBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (RadioOptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.radioOption,
        parent, attachToParent, component);
  }
}
