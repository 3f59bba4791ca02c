package app.designsystem.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included common_error_state layout, as the screens that include it name it;
 * the including bindings use only what every binding has (pending bindings, lifecycle owner).
 */
public abstract class ShimmerContainer extends ViewDataBinding {

    protected ShimmerContainer(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
