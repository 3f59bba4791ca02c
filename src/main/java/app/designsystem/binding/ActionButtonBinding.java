package app.designsystem.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included connection error state layout (common_connection_error_state), as
 * the screens that include it name it; the including bindings use only what every binding has.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {

    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
