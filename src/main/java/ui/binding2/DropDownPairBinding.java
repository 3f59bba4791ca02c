/*
 * Abstract binding that holds a ConstraintLayout root and two drop-down views, stored once by the
 * constructor from the subclass that located them; it has no inflate helpers or binding logic of
 * its own.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.dropdown.DropDown;

public abstract class DropDownPairBinding extends ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    public final DropDown firstDropDown;
    public final DropDown secondDropDown;

    protected DropDownPairBinding(
            Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            DropDown firstDropDown,
            DropDown secondDropDown) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
    }
}
