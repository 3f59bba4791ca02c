/*
 * Declares the typed holder for the payment selector layout, which consists of two included
 * bindings: a SwitchBinding and a LoadingBinding. inflate creates it from layout_payment_selector
 * without a parent; callers supply a TalleNorViewState and a selected flag, and the subclass
 * routes values from them into the two child bindings.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import payment.selector3.TalleNorViewState;
import resources.TalleNorLayoutIds;

public abstract class TalleNorBinding extends ViewDataBinding {

    /**
     * Each child binding updates its own views; this class only forwards values to them.
     */
    @NonNull
    public final SwitchBinding methodsBinding;
    @NonNull
    public final LoadingBinding balanceBinding;

    @Bindable
    protected TalleNorViewState mViewModel;
    /**
     * Nullable Boolean; the subclass forwards it unchanged to the child binding, null included.
     */
    @Bindable
    protected Boolean mIsSelected;

    protected TalleNorBinding(Object _bindingComponent,
                                     View _root, int _localFieldCount, SwitchBinding methodsBinding,
                                     LoadingBinding balanceBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.methodsBinding = methodsBinding;
        this.balanceBinding = balanceBinding;
    }

    public abstract void setViewModel(@Nullable TalleNorViewState viewModel);

    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    public static TalleNorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @NonNull
    @Deprecated
    public static TalleNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for
        // layout_payment_selector.
        return (TalleNorBinding) ViewDataBinding.inflateInternal(inflater, TalleNorLayoutIds.layout_payment_selector, null, false, component);
    }
}
