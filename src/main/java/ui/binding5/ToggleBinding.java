/*
 * Declares a binding with one nullable Boolean value; subclasses store it through setValue and
 * decide which view it drives.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    protected Boolean value;

    protected ToggleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValue(@Nullable Boolean value);
}
