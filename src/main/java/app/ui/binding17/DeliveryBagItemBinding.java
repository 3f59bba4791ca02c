/*
 * Typed view holder for the delivery bag item layout. The inflate methods build it through the
 * data-binding runtime, and DeliveryBagItemBindingImpl fills the two public view fields from the
 * views it maps.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import deliveryres.LayoutRes;

public abstract class DeliveryBagItemBinding extends ViewDataBinding {

    /**
     * Holds the constructor's root2 argument, not the root view given to the superclass.
     * DeliveryBagItemBindingImpl passes the view it maps from ViewIds.divider here.
     */
    public final View root;

    public final TextView label;

    protected DeliveryBagItemBinding(Object bindingComponent, View root, int localFieldCount, View root2, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.label = label;
    }

    public static DeliveryBagItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryBagItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The cast only succeeds if the runtime builds a DeliveryBagItemBinding for
        // LayoutRes.deliveryBagItem; any other binding type throws ClassCastException.
        return (DeliveryBagItemBinding) inflateInternal(inflater, LayoutRes.deliveryBagItem, root, attachToRoot, component);
    }
}
