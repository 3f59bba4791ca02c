/*
 * Abstract binding for the voucher progress layout, with final references to nine views and two
 * protected variables exposed through getters and abstract setters. inflate obtains the concrete
 * binding for CheckoutViewIds.voucherProgress through ViewDataBinding.inflateInternal.
 * VoucherDetailBinding is a subclass that stores the variables, marks them dirty and binds them.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.screen.checkout.VoucherPluginAction;
import app.screen.checkout.VoucherPluginViewModel;
import app.ids2.CheckoutViewIds;

public abstract class VoucherProgressBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView subtitleText;
    public final br.com.miretec.voucher.view.custom.GuidedVoucherProgressBar progressBar;
    public final android.widget.TextView valueText;
    public final androidx.appcompat.widget.AppCompatImageView chevronIcon;
    // variables
    protected VoucherPluginViewModel progressState;
    /**
     * progressState is read by the subclass during binding and on clicks; detailState is used only
     * as the action sent on a click.
     */
    protected VoucherPluginAction.InitAction detailState;

    /**
     * Each view arrives already located in the inflated layout and is assigned once.
     */
    protected VoucherProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView subtitleText
        , br.com.miretec.voucher.view.custom.GuidedVoucherProgressBar progressBar
        , android.widget.TextView valueText
        , androidx.appcompat.widget.AppCompatImageView chevronIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.animationView = animationView;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.chevronIcon = chevronIcon;
    }

    /**
     * Returns whatever a setter last stored, or null before any value is stored.
     */
    public VoucherPluginViewModel getProgressState() {
        return progressState;
    }

    public VoucherPluginAction.InitAction getDetailState() {
        return detailState;
    }

    public abstract void setProgressState(VoucherPluginViewModel progressState);

    public abstract void setDetailState(VoucherPluginAction.InitAction detailState);

    /**
     * Uses the default component. attachToRoot false leaves adding the view to the parent, such as
     * a RecyclerView, to the caller.
     */
    public static VoucherProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id chooses which concrete binding class is built and returned.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.voucherProgress, root, attachToRoot, component);
    }
}
