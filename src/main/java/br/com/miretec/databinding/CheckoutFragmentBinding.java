/*
 * Declares the typed view references of the checkout_fragment layout and the entry points that
 * inflate or bind it. A subclass supplies the concrete views through the protected constructor,
 * which stores each one and registers the nine included-layout bindings as contained bindings of
 * this one. Callers obtain an instance through inflate or bind. Each overload either passes an
 * explicit DataBindingComponent or falls back to DataBindingUtil's default component, and the
 * result is cast to this type because the layout id determines which binding class DataBindingUtil
 * creates.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingButton;

public abstract class CheckoutFragmentBinding extends android.databinding.ViewDataBinding {
/**
 * Each reference is public, final and annotated non-null; it is set once in the constructor and
 * never reassigned, so holders can keep it for the binding's lifetime.
 */
@NonNull
public final LoadingButton actionButton;
@NonNull
public final FrameLayout actionButtonContainer;
@NonNull
public final TextView addMoreItems;
@NonNull
public final FrameLayout checkoutContainer;
@NonNull
public final LinearLayout containerToHideOnDeliveryFeeError;
@NonNull
public final LinearLayout containerToHideOnPaymentsError;
/**
 * Included layouts are exposed as their own binding types, which gives access to the views inside
 * each included layout rather than only to its root.
 */
@NonNull
public final CheckoutContentAddressBinding contentAddress;
@NonNull
public final CheckoutContentAuthenticationBinding contentAuthentication;
@NonNull
public final CheckoutContentDetailsBinding contentDetails;
@NonNull
public final RecyclerView contentList;
@NonNull
public final PaymentContentHeaderBinding contentPayment;
@NonNull
public final VoucherContentRowBinding contentVoucher;
@NonNull
public final VoucherContentRowBinding contentVoucherBelowPayment;
@NonNull
public final CommonErrorStateBinding deliveryFeeError;
@NonNull
public final TextView deliveryTime;
@NonNull
public final View lockView;
@NonNull
public final NestedScrollView nestedScrollView;
@NonNull
public final CommonErrorStateBinding paymentsError;
@NonNull
public final TextView removeVoucher;
@NonNull
public final LinearLayout removeVoucherContainer;
@NonNull
public final TextView restaurantName;
@NonNull
public final LinearLayout restaurantNameContainer;
@NonNull
public final LinearLayout scrollViewChild;
@NonNull
public final CheckoutFragmentToolbarBinding toolbar;
    /**
     * localFieldCount is the number of observable slots the base class reserves;
     * CheckoutFragmentBindingImpl passes 9, one per included binding.
     */
    protected CheckoutFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LoadingButton actionButton
        , FrameLayout actionButtonContainer
        , TextView addMoreItems
        , FrameLayout checkoutContainer
        , LinearLayout containerToHideOnDeliveryFeeError
        , LinearLayout containerToHideOnPaymentsError
        , CheckoutContentAddressBinding contentAddress
        , CheckoutContentAuthenticationBinding contentAuthentication
        , CheckoutContentDetailsBinding contentDetails
        , RecyclerView contentList
        , PaymentContentHeaderBinding contentPayment
        , VoucherContentRowBinding contentVoucher
        , VoucherContentRowBinding contentVoucherBelowPayment
        , CommonErrorStateBinding deliveryFeeError
        , TextView deliveryTime
        , View lockView
        , NestedScrollView nestedScrollView
        , CommonErrorStateBinding paymentsError
        , TextView removeVoucher
        , LinearLayout removeVoucherContainer
        , TextView restaurantName
        , LinearLayout restaurantNameContainer
        , LinearLayout scrollViewChild
        , CheckoutFragmentToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonContainer = actionButtonContainer;
        this.addMoreItems = addMoreItems;
        this.checkoutContainer = checkoutContainer;
        this.containerToHideOnDeliveryFeeError = containerToHideOnDeliveryFeeError;
        this.containerToHideOnPaymentsError = containerToHideOnPaymentsError;
        this.contentAddress = contentAddress;
        // Links the included binding to this one as its container. This is done for each of the
        // nine included bindings but not for plain views such as contentList or lockView.
        setContainedBinding(this.contentAddress);
        this.contentAuthentication = contentAuthentication;
        setContainedBinding(this.contentAuthentication);
        this.contentDetails = contentDetails;
        setContainedBinding(this.contentDetails);
        this.contentList = contentList;
        this.contentPayment = contentPayment;
        setContainedBinding(this.contentPayment);
        this.contentVoucher = contentVoucher;
        setContainedBinding(this.contentVoucher);
        this.contentVoucherBelowPayment = contentVoucherBelowPayment;
        setContainedBinding(this.contentVoucherBelowPayment);
        this.deliveryFeeError = deliveryFeeError;
        setContainedBinding(this.deliveryFeeError);
        this.deliveryTime = deliveryTime;
        this.lockView = lockView;
        this.nestedScrollView = nestedScrollView;
        this.paymentsError = paymentsError;
        setContainedBinding(this.paymentsError);
        this.removeVoucher = removeVoucher;
        this.removeVoucherContainer = removeVoucherContainer;
        this.restaurantName = restaurantName;
        this.restaurantNameContainer = restaurantNameContainer;
        this.scrollViewChild = scrollViewChild;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id, here
        // checkout_fragment.
        return (CheckoutFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.checkout_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached
        // and no parent supplies its layout params.
        return (CheckoutFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.checkout_fragment, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from checkout_fragment, using the default
     * component.
     */
    public static CheckoutFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CheckoutFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with the checkout_fragment layout id; the cast
        // assumes the view came from that layout.
        return (CheckoutFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.checkout_fragment);
    }
}
