/*
 * Declares the typed holder for the payment methods screen: two text views, an included balance
 * SwitchBinding and a RecyclerView, driven by a view state and an adapter. inflate creates it from
 * layout_payment_methods without a parent, and the subclass observes the view state and pushes the
 * adapter and list into the RecyclerView. Both bindable values are stored here so the getters
 * return whatever was last set, even before a binding pass has run.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paymentmethods.MultipleTalleNorViewState;
import app.paymentmethods.PaymentMethodAdapter;
import resources.TalleNorLayoutIds;

public abstract class PaymentMethodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Binding of the included balance layout; it is a separate ViewDataBinding whose pending work
     * the subclass runs during its own pass.
     */
    @NonNull
    public final SwitchBinding balanceBinding;
    @NonNull
    public final RecyclerView methodsList;

    /**
     * View state whose LiveData the subclass observes; replacing it forces the observed sources to
     * be read again.
     */
    @Bindable
    protected MultipleTalleNorViewState mViewModel;
    /**
     * Adapter attached to methodsList on the next binding pass.
     */
    @Bindable
    protected PaymentMethodAdapter mItems;

    protected PaymentMethodsBinding(Object _bindingComponent,
                                    View _root, int _localFieldCount, TextView titleView,
                                    TextView subtitleView,
                                    SwitchBinding balanceBinding,
                                    RecyclerView methodsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.balanceBinding = balanceBinding;
        this.methodsList = methodsList;
    }

    public abstract void setViewModel(@Nullable MultipleTalleNorViewState viewModel);

    public abstract void setItems(@Nullable PaymentMethodAdapter items);

    /**
     * Returns the stored value directly, so it reflects setViewModel immediately, before the views
     * are refreshed.
     */
    @Nullable
    public MultipleTalleNorViewState getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PaymentMethodAdapter getItems() {
        return mItems;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to its own hierarchy.
     */
    @NonNull
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // layout_payment_methods.
        return (PaymentMethodsBinding) ViewDataBinding.inflateInternal(inflater, TalleNorLayoutIds.layout_payment_methods, null, false, component);
    }
}
