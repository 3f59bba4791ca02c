/*
 * Abstract binding for the frame_container layout. It exposes the layout's FrameLayout and holds a
 * PaymentMethodPluginViewModel that a concrete subclass stores through setViewModel. Instances
 * come from the static inflate methods, which let ViewDataBinding.inflateInternal choose the
 * concrete class for the layout id.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.paymentmethod.PaymentMethodPluginViewModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final android.widget.FrameLayout containerLayout;
    protected PaymentMethodPluginViewModel mViewModel;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }
    public abstract void setViewModel(PaymentMethodPluginViewModel ViewModel);
    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the global default DataBindingComponent; the four-argument overload takes a
        // component chosen by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding registered for frame_container being a subclass of this
        // type.
        return (FrameContainerBinding) ViewDataBinding.inflateInternal(inflater, app.ids2.CheckoutViewIds.frame_container, root, attachToRoot, component);
    }
}
