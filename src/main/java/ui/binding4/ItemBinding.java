/*
 * Declares the six views and two bindable variables of the address item layout: an
 * open-address-screen action and the address plugin view model. Subclasses implement the setters.
 * inflate builds the layout through the data binding library and casts the result to this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import addressplugin.AddressPluginAction;
import addressplugin.AddressPluginViewModel;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The action that the subclass is expected to send, stored through setPresenter.
     */
    @Bindable
    protected AddressPluginAction.OpenAddressScreen mPresenter;

    /**
     * The address plugin view model, stored through setViewModel.
     */
    @Bindable
    protected AddressPluginViewModel mViewModel;

    /**
     * obj and ii2 are passed to ViewDataBinding as the binding component and the observed field
     * count. The views are stored in order: title, subtitle, left icon, right icon, value and root
     * layout.
     */
    protected ItemBinding(final Object obj, final View view, int ii2,
                          TextView v1, TextView v2, ImageView v3, ImageView v4, TextView v5, ConstraintLayout cl1) {
        super(obj, view, ii2);

        this.titleText = v1;
        this.subtitleText = v2;
        this.leftIcon = v3;
        this.rightIcon = v4;
        this.valueText = v5;
        this.rootLayout = cl1;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with the library's default binding component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object o) {
        // The cast holds because the library builds the binding class for the address_item layout.
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.address_item, viewGroup, attachToParent, o);
    }

    public abstract void setPresenter(@Nullable AddressPluginAction.OpenAddressScreen presenter);

    public abstract void setViewModel(@Nullable AddressPluginViewModel viewModel);
}
