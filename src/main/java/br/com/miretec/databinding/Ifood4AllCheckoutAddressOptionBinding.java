/*
 * Typed handle for the checkout address option layout, exposing its five views as final fields and
 * offering static factories that either inflate the layout or wrap a view that is already
 * inflated. Every inflate and bind overload funnels into DataBindingUtil with the layout resource
 * ifood_4_all_checkout_address_option. Each overload without a DataBindingComponent fills in the
 * default component. The concrete subclass supplies the views through the protected constructor.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class Ifood4AllCheckoutAddressOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.ImageView addressIcon;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Subclasses pass the views they found in the inflated tree; localFieldCount is the number of
     * observed objects the subclass tracks and goes straight to ViewDataBinding.
     */
    protected Ifood4AllCheckoutAddressOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView action
        , android.widget.ImageView addressIcon
        , android.view.View bottomDivider
        , android.widget.TextView description
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.addressIcon = addressIcon;
        this.bottomDivider = bottomDivider;
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static Ifood4AllCheckoutAddressOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllCheckoutAddressOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Ifood4AllCheckoutAddressOptionBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_checkout_address_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Ifood4AllCheckoutAddressOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllCheckoutAddressOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself, and layout parameters on the XML root are not resolved against any parent.
        return android.databinding.DataBindingUtil.<Ifood4AllCheckoutAddressOptionBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_checkout_address_option, null, false, bindingComponent);
    }
public static Ifood4AllCheckoutAddressOptionBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
public static Ifood4AllCheckoutAddressOptionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view that already holds this layout; the cast assumes
    // the view was inflated from ifood_4_all_checkout_address_option.
    return (Ifood4AllCheckoutAddressOptionBinding)bind(bindingComponent, view, br.com.miretec.R.layout.ifood_4_all_checkout_address_option);
}

}
