/*
 * Gives typed access to one search list row: a search icon, a suggestion label and a text view.
 * Static inflate overloads create the search_list_row layout with or without a parent, and the
 * bind overloads wrap a row view that is already inflated. Calls without a component use
 * DataBindingUtil's default, and every result is cast to this type.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

abstract public class SearchListRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final TextView suggestionLabel;
    @NonNull
    public final TextView text;

    /**
     * Parameters follow the field order; a subclass must pass its view slots in this same order.
     */
    protected SearchListRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView searchIcon
            , TextView suggestionLabel
            , TextView text
            ) {
        super(bindingComponent, root, localFieldCount);
        this.searchIcon = searchIcon;
        this.suggestionLabel = suggestionLabel;
        this.text = text;
    }
    @NonNull
    public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row joins root at once; adapters usually pass false and
        // add it later.
        return (SearchListRowBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_list_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the row root's XML layout params are ignored.
        return (SearchListRowBinding)android.databinding.DataBindingUtil.inflate(inflater, br.com.miretec.R.layout.search_list_row, null, false, bindingComponent);
    }
    public static SearchListRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchListRowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing row view; the view must come from search_list_row for the cast to
        // hold.
        return (SearchListRowBinding)bind(bindingComponent, view, br.com.miretec.R.layout.search_list_row);
    }
}
