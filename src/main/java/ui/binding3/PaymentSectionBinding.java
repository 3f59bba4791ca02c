/*
 * Declares the typed holder for a payment section that stacks three included bindings (methods,
 * balance and summary) with a title inside a linear container. inflate builds it from
 * layout_payment_section without a parent, and a single PaymentSectionViewState is the bindable
 * input the subclass uses to feed the included bindings. The included bindings are exposed as
 * final fields so callers can reach their views, but updates are meant to flow through
 * setViewModel.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tallenor.PaymentSectionViewState;
import resources.TalleNorLayoutIds;

public abstract class PaymentSectionBinding extends ViewDataBinding {

    /**
     * Each included layout has its own binding object; its views are reached through these fields
     * rather than directly from this class.
     */
    @NonNull
    public final ItemViewBinding methodsBinding;
    @NonNull
    public final IconBinding balanceBinding;
    @NonNull
    public final ContentBinding summaryBinding;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextView titleView;

    /**
     * Holds the section state given to setViewModel; the subclass reads it during its binding
     * pass.
     */
    @Bindable
    protected PaymentSectionViewState mViewModel;

    /**
     * Argument order must match how the subclass reads its binding array; swapping two included
     * bindings would compile only if their types matched.
     */
    protected PaymentSectionBinding(Object _bindingComponent,
                                    View _root, int _localFieldCount, ItemViewBinding methodsBinding,
                                    IconBinding balanceBinding, ContentBinding summaryBinding,
                                    LinearLayoutCompat container,
                                    TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.methodsBinding = methodsBinding;
        this.balanceBinding = balanceBinding;
        this.summaryBinding = summaryBinding;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable PaymentSectionViewState viewModel);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static PaymentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // layout_payment_section.
        return (PaymentSectionBinding) ViewDataBinding.inflateInternal(inflater, TalleNorLayoutIds.layout_payment_section, null, false, component);
    }
}
