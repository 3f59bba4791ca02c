/*
 * Base binding for a ConstraintLayout holding two design system DropDown views, exposing all three
 * as non-null final references that a subclass passes in once.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.dropdown.DropDown;

public abstract class AbstractDropDownPairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DropDown firstDropDown;

  @NonNull
  public final DropDown secondDropDown;

  protected AbstractDropDownPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DropDown firstDropDown, DropDown secondDropDown) {
    // The views are stored after the base binding is initialised, and none is replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstDropDown = firstDropDown;
    this.secondDropDown = secondDropDown;
  }

}
