/*
 * Declares the abstract data binding for a delivery-methods layout: a label TextView, a
 * ConstraintLayout container, and an included layout held as a SingleTextBinding in
 * unavailableView. DeliveryMethodsSectionBinding is the shown subclass that fills these fields.
 * Instances come from inflate: the three-argument form adds the default binding component, and the
 * four-argument form inflates LayoutIds.DELIVERY_METHODS_FRAGMENT.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.ui.binding4.SingleTextBinding;

public abstract class DeliveryMethodsFragmentBinding extends ViewDataBinding {

    public final TextView label;

    public final ConstraintLayout container;

    public final SingleTextBinding unavailableView;

    protected DeliveryMethodsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView label, ConstraintLayout container,
            SingleTextBinding unavailableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.unavailableView = unavailableView;
    }

    public static DeliveryMethodsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryMethodsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // If the inflated layout is bound to a class outside this hierarchy, the cast throws
        // ClassCastException.
        return (DeliveryMethodsFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.DELIVERY_METHODS_FRAGMENT, root, attachToRoot, component);

    }
}
