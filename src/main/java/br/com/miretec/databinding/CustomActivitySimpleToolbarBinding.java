/*
 * Abstract binding for the custom_activity_simple_toolbar layout. It holds final references to the
 * back button, container, counter and title views, which a subclass supplies through the protected
 * constructor once it has found them. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout resource, filling in the default binding component or a null parent when the caller
 * leaves them out. The bind overloads attach to a view tree already inflated from the same layout.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CustomActivitySimpleToolbarBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Receives the views in the order the subclass casts them from its bindings array.
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
     */
    protected CustomActivitySimpleToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView backButton   , android.widget.LinearLayout container   , android.widget.TextView counter   , android.widget.TextView title    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.counter = counter;
        this.title = title;
    }
    @NonNull
    public static CustomActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the root view's layout params
        // are not resolved against any container.
        return android.databinding.DataBindingUtil.<CustomActivitySimpleToolbarBinding>inflate(inflater, br.com.miretec.R.layout.custom_activity_simple_toolbar, null, false, bindingComponent);
    }
    @NonNull
    public static CustomActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root0, boolean attachToRoot) {
        return inflate(inflater, root0, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root0, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomActivitySimpleToolbarBinding>inflate(inflater, br.com.miretec.R.layout.custom_activity_simple_toolbar, root0, attachToRoot, bindingComponent);
    }
    public static CustomActivitySimpleToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CustomActivitySimpleToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (CustomActivitySimpleToolbarBinding)bind(bindingComponent, view, br.com.miretec.R.layout.custom_activity_simple_toolbar);
    }
}
