/*
 * Holds typed references to the views of the checkout payment layout and to the bindings of its
 * four included sub-layouts, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with the
 * same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor registers each included binding as
 * contained, so the ViewDataBinding base treats them as children of this one.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class CheckoutPaymentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout checkoutPaymentContainer;
    @NonNull
    public final CommonErrorStateBinding error;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final WhiteScreenLoadingBinding loading;
    @NonNull
    public final CheckoutPaymentLoggedOutBinding login;
    @NonNull
    public final CheckoutSimpleToolbarBinding toolbar;

    /**
     * localFieldCount sizes the base class's table of observed fields; the concrete subclass
     * passes 4, one slot per included binding.
     */
    protected CheckoutPaymentFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout checkoutPaymentContainer, CommonErrorStateBinding error, TextView header, RecyclerView list, WhiteScreenLoadingBinding loading, CheckoutPaymentLoggedOutBinding login, CheckoutSimpleToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutPaymentContainer = checkoutPaymentContainer;
        this.error = error;
        // Registration has to follow the field assignment, since it is given the reference just
        // stored; the header text view and the recycler view are plain views and are not
        // registered.
        setContainedBinding(this.error);
        this.header = header;
        this.list = list;
        this.loading = loading;
        setContainedBinding(this.loading);
        this.login = login;
        setContainedBinding(this.login);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is false, root still supplies layout params for
        // the inflated view; with a null root attachToRoot has no effect.
        return (CheckoutPaymentFragmentBinding)DataBindingUtil.<CheckoutPaymentFragmentBinding>inflate(inflater, br.com.miretec.R.layout.checkout_payment_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout comes back detached and the caller must
        // add it to a parent.
        return (CheckoutPaymentFragmentBinding)DataBindingUtil.<CheckoutPaymentFragmentBinding>inflate(inflater, br.com.miretec.R.layout.checkout_payment_fragment, null, false, bindingComponent);
    }
    public static CheckoutPaymentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckoutPaymentFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the base class bind with this layout id; the view is expected to be the root of the
        // checkout payment layout, and the result is cast to this type.
        return (CheckoutPaymentFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.checkout_payment_fragment);
    }
}
