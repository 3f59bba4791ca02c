/*
 * Declares the typed view references and the view-model field for the delivery-mode plugin layout,
 * two tabs in a TabLayout with a divider, plus inflate helpers. The helpers create the binding for
 * that layout, and subclasses supply setViewModel and the bind logic.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import app.mellara.deliverymethod.DeliveryModePluginViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsContainerBinding extends ViewDataBinding {

    public final TabItem tabItemFirst;
    public final ConstraintLayout constraintLayout;
    public final TabLayout tabLayout;
    public final TabItem tabItemSecond;
    public final View divider;

    protected DeliveryModePluginViewModel viewModel;

    protected TabsContainerBinding(Object bindingComponent, View view, int fieldId, TabItem tabItemFirst, ConstraintLayout constraintLayout, TabLayout tabLayout, TabItem tabItemSecond, View divider) {
        super(bindingComponent, view, fieldId);
        this.tabItemFirst = tabItemFirst;
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.tabItemSecond = tabItemSecond;
        this.divider = divider;
    }

    /**
     * Delegates to the overload below with the DataBindingComponent currently set as default on
     * DataBindingUtil.
     */
    public static TabsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // relies on that binding extending TabsContainerBinding.
        return (TabsContainerBinding) ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_delivery_mode_plugin, parent, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(DeliveryModePluginViewModel deliveryModePluginViewModel);
}
