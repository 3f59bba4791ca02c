/*
 * Gives typed access to the empty-search-state layout, exposing its one text view as pelneLin, and
 * offers static inflate and bind entry points. Each shorter overload fills in the default binding
 * component from DataBindingUtil and falls through to an overload that names the
 * search_empty_state layout. The data binding library then returns a concrete subclass that does
 * the view mapping, and the cast narrows it to this type.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

abstract public class SearchEmptyStateBinding extends ViewDataBinding {

    @NonNull
    public final TextView pelneLin;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of watched fields
     * from it; the Impl subclass passes 0.
     */
    protected SearchEmptyStateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView pelneLin
            ) {
        super(bindingComponent, root, localFieldCount);
        this.pelneLin = pelneLin;
    }
    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters registered as the default
        // apply here too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. The cast only holds while
        // this layout resolves to a subclass of this type.
        return (SearchEmptyStateBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_empty_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so LayoutInflater ignores the root
        // element's layout params.
        return (SearchEmptyStateBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_empty_state, null, false, bindingComponent);
    }
    public static SearchEmptyStateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchEmptyStateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view tree that is already inflated from this layout instead of inflating a new
        // one.
        return (SearchEmptyStateBinding)bind(bindingComponent, view, br.com.miretec.R.layout.search_empty_state);
    }
}
