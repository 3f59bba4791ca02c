/*
 * Gives typed access to a search list header layout with three text views: title, quantity and
 * more. Static inflate overloads create the layout with or without a parent and fall back to the
 * default binding component. The bind overloads wrap a tree that is already inflated, and every
 * path resolves the search_list_header layout through DataBindingUtil and casts the result to this
 * type.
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

abstract public class SearchListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView more;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView title;

    /**
     * Parameters are in alphabetical field order, not layout order; the subclass supplies slots 3,
     * 2 and 1 to match.
     */
    protected SearchListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView more
            , TextView quantity
            , TextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.more = more;
        this.quantity = quantity;
        this.title = title;
    }
    @NonNull
    public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so that the four-argument overload is the single place
        // that names the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the header is added to root. The cast holds only if the layout
        // resolves to a subclass of this type.
        return (SearchListHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with no attach suits callers such as list adapters that attach the view
        // themselves.
        return (SearchListHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_list_header, null, false, bindingComponent);
    }
    public static SearchListHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchListHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing header view instead of inflating; the view must come from
        // search_list_header.
        return (SearchListHeaderBinding)bind(bindingComponent, view, br.com.miretec.R.layout.search_list_header);
    }
}
