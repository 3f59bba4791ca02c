/*
 * Abstract data-binding base for a constraint layout with a left and a right drop-down. It only
 * keeps the three view references a subclass supplies and has no inflate helper.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.dropdown.DropDown;

public abstract class DropDownBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final DropDown leftDropDown;

  public final DropDown rightDropDown;

  protected DropDownBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DropDown leftDropDown, DropDown rightDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftDropDown = leftDropDown;
    this.rightDropDown = rightDropDown;
  }

}
