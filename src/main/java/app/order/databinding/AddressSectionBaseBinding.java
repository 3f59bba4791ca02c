/*
 * Declares the abstract binding for the waiting-address section. It holds the root's child views
 * and two nested bindings as final fields, and keeps the current UI model and handler in protected
 * fields. A concrete subclass stores values into those fields through the abstract setters. The
 * static inflate methods build an instance from the container layout.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public abstract class AddressSectionBaseBinding extends ViewDataBinding {

    // variables
    protected app.order.waiting.WaitingAddressUIModel mViewModel;
    protected app.feedprofile.view.FeedProfileView mHandler;

    /**
     * Both nested bindings are final and are set once by the constructor, so references to them
     * stay the same for the binding's lifetime.
     */
    public final app.order.databinding.AlertBannerBaseBinding alertBanner;
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final app.order.databinding.DeliveryDetailsBaseBinding addressView;

    protected AddressSectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.order.databinding.AlertBannerBaseBinding alertBanner
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , app.order.databinding.DeliveryDetailsBaseBinding addressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBanner = alertBanner;
        this.icon = icon;
        this.container = container;
        this.addressView = addressView;
    }
    public abstract void setViewModel(@Nullable app.order.waiting.WaitingAddressUIModel vm);

    public abstract void setHandler(@Nullable app.feedprofile.view.FeedProfileView handler);

    @NonNull
    public static AddressSectionBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSectionBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates R.layout.waiting_address_container. The cast holds only while that layout
        // generates a subclass of this type.
        return (AddressSectionBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.waiting_address_container, root, attachToRoot, bindingComponent);
    }
}
