/*
 * Holds final references to the seven views of a form-field row for data binding. It declares no
 * bound variables, so a subclass only has to map the views and pass them to this constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final View divider;

  public final CheckBox checkBox;

  public final TextView labelView;

  public final AppCompatEditText inputField;

  public final Group group;

  public final TextView hintView;

  public final TextView errorView;

  /**
   * Forwards localFieldCount to ViewDataBinding and stores each view; ReviewFormBinding passes 0
   * because nothing is observed. No other state is kept here.
   */
  protected FormFieldsBinding(Object bindingComponent, View root, int localFieldCount,
      View divider, CheckBox checkBox, TextView labelView, AppCompatEditText inputField,
      Group group, TextView hintView, TextView errorView) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.checkBox = checkBox;
    this.labelView = labelView;
    this.inputField = inputField;
    this.group = group;
    this.hintView = hintView;
    this.errorView = errorView;
  }
}
