/*
 * The binding type for the confirm-order-received layout. The static inflate methods build the
 * concrete binding from that layout, and callers then pass in a delivery action and a view model
 * through the abstract setters. The views are fixed at construction, while the two variables start
 * null and are read back through getters that return the last stored value.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.action.DeliveryAction;
import waiting.LayoutIds;

import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel;

public abstract class ConfirmOrderReceivedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView title;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView message;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    // variables
    @Nullable
    protected DeliveryAction.ShowDeliveryOptions viewAction;
    @Nullable
    protected ConfirmOrderReceivedViewModel viewModel;
    public abstract void setViewAction(@Nullable final DeliveryAction.ShowDeliveryOptions viewAction);
    public abstract void setViewModel(@Nullable final ConfirmOrderReceivedViewModel viewModel);

    protected ConfirmOrderReceivedBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final TextView title, @NonNull final LoadingButton confirmButton, @NonNull final TextView subtitle, @NonNull final TextView message, @NonNull final androidx.constraintlayout.widget.Guideline guidelineStart, @NonNull final androidx.constraintlayout.widget.Guideline guidelineEnd) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.confirmButton = confirmButton;
        this.subtitle = subtitle;
        this.message = message;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
    }

    /**
     * Passes DataBindingUtil's default binding component, so callers without a custom component go
     * through the same path as the four-argument form.
     */
    @NonNull
    public static ConfirmOrderReceivedBinding inflate (@Nullable final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return ConfirmOrderReceivedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.confirmOrderReceived through ViewDataBinding.inflateInternal. With
     * attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ConfirmOrderReceivedBinding inflate (@Nullable final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only while this layout id produces a subclass of this type; any other
        // layout here would throw ClassCastException.
        return (ConfirmOrderReceivedBinding)inflateInternal(inflater, LayoutIds.confirmOrderReceived, root, attachToRoot, bindingComponent);
    }
    /**
     * Returns the protected field as last stored; it stays null until a subclass setter writes it.
     */
    public DeliveryAction.ShowDeliveryOptions getViewAction() {
        return viewAction;
    }

    public ConfirmOrderReceivedViewModel getViewModel() {
        return viewModel;
    }
}
