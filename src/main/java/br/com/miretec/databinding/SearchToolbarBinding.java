/*
 * Exposes typed, non-null references to the five named views of the search_toolbar layout and
 * offers factory methods that produce a binding for it. The inflate overloads inflate the layout
 * through DataBindingUtil, either into an optional parent or detached. The bind overloads wrap a
 * view tree that already exists, and overloads without a DataBindingComponent pass the default
 * one. Subclasses look up the views and hand them to the protected constructor, which stores each
 * one once.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText input;

    @NonNull
    public final AppCompatImageView search;

    /**
     * Subclasses call this after the view tree has been walked; each view argument lands in a
     * final field, so the references stay fixed for the life of the binding.
     */
    protected SearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView cancelButton, ImageButton clearButton, View divider,
            EditText input, AppCompatImageView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.divider = divider;
        this.input = input;
        this.search = search;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.search_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and never attaches, so the inflated root gets no layout parameters from a
        // container; the caller adds it to a parent.
        return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.search_toolbar, null, false, bindingComponent);
    }

    public static SearchToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchToolbarBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for the search_toolbar layout on the given view; the cast relies on
        // that layout id producing this class.
        return (SearchToolbarBinding)bind(bindingComponent, view, R.layout.search_toolbar);
    }
}
