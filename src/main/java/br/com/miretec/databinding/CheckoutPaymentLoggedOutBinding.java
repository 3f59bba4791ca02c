/*
 * Exposes the single text view of the logged-out checkout payment layout as a login button field
 * and provides static factories that inflate that layout or bind an existing view of it. The
 * inflate overloads all end in DataBindingUtil.inflate; those without a component use the default
 * one, and bind goes through the base class lookup for the same layout id.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class CheckoutPaymentLoggedOutBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginButton;

    /**
     * The text view arrives already resolved from the subclass's mapped slots; this class only
     * stores it.
     */
    protected CheckoutPaymentLoggedOutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
    }

    @NonNull
    public static CheckoutPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Here root is passed through, so with attachToRoot true the inflated layout is added to
        // root.
        return (CheckoutPaymentLoggedOutBinding)DataBindingUtil.<CheckoutPaymentLoggedOutBinding>inflate(inflater, br.com.miretec.R.layout.checkout_payment_logged_out, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentLoggedOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the view comes back detached, to be added by the caller.
        return (CheckoutPaymentLoggedOutBinding)DataBindingUtil.<CheckoutPaymentLoggedOutBinding>inflate(inflater, br.com.miretec.R.layout.checkout_payment_logged_out, null, false, bindingComponent);
    }
    public static CheckoutPaymentLoggedOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckoutPaymentLoggedOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the view to be the root of the logged-out layout; the base result is cast to
        // this type.
        return (CheckoutPaymentLoggedOutBinding)bind(bindingComponent, view, br.com.miretec.R.layout.checkout_payment_logged_out);
    }
}
