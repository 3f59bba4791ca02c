/*
 * Holds two text views for current and total orders and a progress bar from the circular progress
 * layout as final fields. Its static inflate and bind overloads forward to DataBindingUtil.inflate
 * or the base bind with that layout id, filling in the default component when the caller gives
 * none. Each factory casts the base result to this type.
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
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class CircularProgressBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentOrders;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView totalOrders;

    /**
     * localFieldCount is passed unchanged to the base class, which uses it to size its table of
     * observed fields.
     */
    protected CircularProgressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView currentOrders, ProgressBar progress, TextView totalOrders) {
        super(bindingComponent, root, localFieldCount);
        this.currentOrders = currentOrders;
        this.progress = progress;
        this.totalOrders = totalOrders;
    }

    @NonNull
    public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is false, root still supplies layout params for
        // the inflated view.
        return (CircularProgressBinding)DataBindingUtil.<CircularProgressBinding>inflate(inflater, br.com.miretec.R.layout.circular_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout attributes on the root element are not turned into layout
        // params until the caller adds the view somewhere.
        return (CircularProgressBinding)DataBindingUtil.<CircularProgressBinding>inflate(inflater, br.com.miretec.R.layout.circular_progress, null, false, bindingComponent);
    }
    public static CircularProgressBinding bind(@NonNull View view) {
        // The view must already be inflated from the circular progress layout; bind does not
        // inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CircularProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the given component to the base bind along with this layout id.
        return (CircularProgressBinding)bind(bindingComponent, view, br.com.miretec.R.layout.circular_progress);
    }
}
