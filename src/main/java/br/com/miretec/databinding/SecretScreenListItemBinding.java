/*
 * Exposes the two TextViews, title and subtitle, of the secret_screen_list_item layout, the row
 * that secret_screen_fragment includes six times. It provides inflate and bind factories that go
 * through DataBindingUtil, with the default DataBindingComponent unless one is given.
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
import android.widget.TextView;

import br.com.miretec.R;

public abstract class SecretScreenListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Parameter order is subtitle then title, so a subclass passing the two TextViews the other
     * way round would swap them with no type error.
     */
    protected SecretScreenListItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static SecretScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecretScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SecretScreenListItemBinding>inflate(inflater, R.layout.secret_screen_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SecretScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecretScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached row with no parent; the caller adds the returned root to a
        // container.
        return DataBindingUtil.<SecretScreenListItemBinding>inflate(inflater, R.layout.secret_screen_list_item, null, false, bindingComponent);
    }

    public static SecretScreenListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SecretScreenListItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Recovers the binding of a row that was already inflated, such as one reached through an
        // include; the cast expects the binding registered for secret_screen_list_item.
        return (SecretScreenListItemBinding)bind(bindingComponent, view, R.layout.secret_screen_list_item);
    }
}
