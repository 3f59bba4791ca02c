/*
 * Holds typed references to the views of the address_map_toolbar layout and offers static
 * factories that either inflate that layout or attach to a view that already exists. Every inflate
 * overload ends in DataBindingUtil.inflate with the same layout id. The shorter overloads fill in
 * the default DataBindingComponent and, where no parent is given, a null root with attachToRoot
 * false. The bind overloads hand an existing view and the layout id to the base class bind. A
 * concrete subclass supplies the view references through the protected constructor.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.miretec.toolkit.view.LoadingView;

public abstract class AddressMapToolbarBinding extends android.databinding.ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so each one keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * _localFieldCount tells the base class how many observable local fields it must track; the
     * shown subclass passes 0 for this layout.
     */
    protected AddressMapToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton
        , LoadingView loading
        , TextView subtitle
        , TextView title
        , ConstraintLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loading = loading;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AddressMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Callers without a custom DataBindingComponent get the default one returned by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressMapToolbarBinding)android.databinding.DataBindingUtil.<AddressMapToolbarBinding>inflate(inflater, br.com.miretec.R.layout.address_map_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to
        // anything, so the caller must add binding.getRoot() to a parent itself.
        return (AddressMapToolbarBinding)android.databinding.DataBindingUtil.<AddressMapToolbarBinding>inflate(inflater, br.com.miretec.R.layout.address_map_toolbar, null, false, bindingComponent);
    }

    /**
     * Unlike the inflate overloads, bind is not marked NonNull, and the cast applies to whatever
     * the base bind returns.
     */
    public static AddressMapToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddressMapToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressMapToolbarBinding)bind(bindingComponent, view, br.com.miretec.R.layout.address_map_toolbar);
    }
}
