package app.ui.binding17;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included order_item_logo layout; the order item bindings that include it use
 * only what every binding has (pending bindings, lifecycle owner).
 */
public abstract class OrderItemLogoBinding extends ViewDataBinding {

    protected OrderItemLogoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
