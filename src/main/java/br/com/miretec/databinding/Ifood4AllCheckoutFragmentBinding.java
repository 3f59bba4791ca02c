/*
 * Typed handle for the checkout screen layout: it holds the screen's plain views plus seven child
 * bindings for included layouts (toolbar, address option, authentication, payment row, voucher row
 * and two error states). The constructor stores each field and registers every child binding as
 * contained, so the children's rebind requests route through this binding. Static inflate and bind
 * overloads all resolve to DataBindingUtil with ifood_4_all_checkout_fragment, filling in the
 * default DataBindingComponent where none is given. The concrete subclass decides which inflated
 * view or child binding lands in each field.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class Ifood4AllCheckoutFragmentBinding extends ViewDataBinding {

    @NonNull
    public final br.com.miretec.toolkit.view.LoadingButton actionButton;
    @NonNull
    public final android.widget.FrameLayout actionButtonContainer;
    @NonNull
    public final android.widget.FrameLayout checkoutContainer;
    @NonNull
    public final android.widget.TextView checkoutOrderTitle;
    @NonNull
    public final android.widget.TextView checkoutPaymentTotalPrice;
    @NonNull
    public final android.widget.LinearLayout containerToHideOnPaymentsError;
    /**
     * Child binding for the included address option row; its own views are reached through its
     * fields, for example contentAddress.title.
     */
    @NonNull
    public final br.com.miretec.databinding.Ifood4AllCheckoutAddressOptionBinding contentAddress;
    @NonNull
    public final br.com.miretec.databinding.CheckoutContentAuthenticationBinding contentAuthentication;
    @NonNull
    public final android.view.View contentDivider;
    @NonNull
    public final br.com.miretec.databinding.Ifood4AllPaymentContentRowBinding contentPayment;
    @NonNull
    public final br.com.miretec.databinding.Ifood4AllVoucherContentRowBinding contentVoucher;
    /**
     * deliveryFeeError and paymentsError are two separate instances of the same
     * CommonErrorStateBinding type, one for each included copy of the error layout.
     */
    @NonNull
    public final br.com.miretec.databinding.CommonErrorStateBinding deliveryFeeError;
    @NonNull
    public final android.widget.TextView deliveryTimeLabel;
    @NonNull
    public final android.widget.TextView deliveryTimeValue;
    @NonNull
    public final android.view.View lockView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final br.com.miretec.databinding.CommonErrorStateBinding paymentsError;
    @NonNull
    public final br.com.miretec.databinding.CheckoutSimpleToolbarBinding toolbar;

    protected Ifood4AllCheckoutFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , br.com.miretec.toolkit.view.LoadingButton actionButton
        , android.widget.FrameLayout actionButtonContainer
        , android.widget.FrameLayout checkoutContainer
        , android.widget.TextView checkoutOrderTitle
        , android.widget.TextView checkoutPaymentTotalPrice
        , android.widget.LinearLayout containerToHideOnPaymentsError
        , br.com.miretec.databinding.Ifood4AllCheckoutAddressOptionBinding contentAddress
        , br.com.miretec.databinding.CheckoutContentAuthenticationBinding contentAuthentication
        , android.view.View contentDivider
        , br.com.miretec.databinding.Ifood4AllPaymentContentRowBinding contentPayment
        , br.com.miretec.databinding.Ifood4AllVoucherContentRowBinding contentVoucher
        , br.com.miretec.databinding.CommonErrorStateBinding deliveryFeeError
        , android.widget.TextView deliveryTimeLabel
        , android.widget.TextView deliveryTimeValue
        , android.view.View lockView
        , android.support.v4.widget.NestedScrollView nestedScrollView
        , br.com.miretec.databinding.CommonErrorStateBinding paymentsError
        , br.com.miretec.databinding.CheckoutSimpleToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonContainer = actionButtonContainer;
        this.checkoutContainer = checkoutContainer;
        this.checkoutOrderTitle = checkoutOrderTitle;
        this.checkoutPaymentTotalPrice = checkoutPaymentTotalPrice;
        this.containerToHideOnPaymentsError = containerToHideOnPaymentsError;
        this.contentAddress = contentAddress;
        // setContainedBinding makes this binding the parent of contentAddress, so when the child
        // requests a rebind the request goes up to this binding instead of being scheduled on its
        // own.
        setContainedBinding(this.contentAddress);
        this.contentAuthentication = contentAuthentication;
        setContainedBinding(this.contentAuthentication);
        this.contentDivider = contentDivider;
        this.contentPayment = contentPayment;
        setContainedBinding(this.contentPayment);
        this.contentVoucher = contentVoucher;
        setContainedBinding(this.contentVoucher);
        this.deliveryFeeError = deliveryFeeError;
        setContainedBinding(this.deliveryFeeError);
        this.deliveryTimeLabel = deliveryTimeLabel;
        this.deliveryTimeValue = deliveryTimeValue;
        this.lockView = lockView;
        this.nestedScrollView = nestedScrollView;
        this.paymentsError = paymentsError;
        setContainedBinding(this.paymentsError);
        this.toolbar = toolbar;
        // The same registration is made for all seven child bindings; a child left unregistered
        // would schedule its own rebinds rather than going through this binding.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static Ifood4AllCheckoutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so every inflate path shares one implementation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllCheckoutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Ifood4AllCheckoutFragmentBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_checkout_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Ifood4AllCheckoutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Ifood4AllCheckoutFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller attaches
        // binding.getRoot() itself.
        return android.databinding.DataBindingUtil.<Ifood4AllCheckoutFragmentBinding>inflate(inflater, br.com.miretec.R.layout.ifood_4_all_checkout_fragment, null, false, bindingComponent);
    }
public static Ifood4AllCheckoutFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
}
public static Ifood4AllCheckoutFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from this layout; the cast assumes the view came from
    // ifood_4_all_checkout_fragment.
    return (Ifood4AllCheckoutFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.ifood_4_all_checkout_fragment);
}

}
