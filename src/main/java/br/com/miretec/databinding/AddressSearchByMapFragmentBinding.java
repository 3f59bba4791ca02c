/*
 * Gives typed access to the views of the address_search_by_map_fragment layout and to the binding
 * of its included map toolbar. Static factories either inflate that layout or bind to an existing
 * view. Each inflate overload reaches DataBindingUtil.inflate with this layout id, using the
 * default DataBindingComponent when none is passed, and a null root with attachToRoot false when
 * no parent is passed. A concrete subclass passes the views in through the protected constructor,
 * which then registers the toolbar as a contained binding.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchByMapFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final LoadingButton continueButton;
    /**
     * A Group and a Guideline are constraint helpers rather than visible content: the Group lets
     * its referenced views be shown or hidden together, and the Guideline positions other views.
     */
    @NonNull
    public final Group interactionsGroup;
    @NonNull
    public final FloatingActionButton locationFab;
    @NonNull
    public final ImageView mapPin;
    @NonNull
    public final Guideline mapPinGuideline;
    /**
     * A nested AddressMapToolbarBinding, so the toolbar's back button, title, subtitle and loading
     * view are reached through it.
     */
    @NonNull
    public final AddressMapToolbarBinding toolbar;

    /**
     * Parameters follow alphabetical field order; the subclass supplies them from numbered
     * bindings slots in exactly this order.
     */
    protected AddressSearchByMapFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadingButton continueButton
        , Group interactionsGroup
        , FloatingActionButton locationFab
        , ImageView mapPin
        , Guideline mapPinGuideline
        , AddressMapToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.interactionsGroup = interactionsGroup;
        this.locationFab = locationFab;
        this.mapPin = mapPin;
        this.mapPinGuideline = mapPinGuideline;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding; it reads the field, so it must
        // run after the assignment above.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static AddressSearchByMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchByMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the inflated root wrapped in this type; attachToRoot decides whether the root is
        // added to the given parent.
        return (AddressSearchByMapFragmentBinding)android.databinding.DataBindingUtil.<AddressSearchByMapFragmentBinding>inflate(inflater, br.com.miretec.R.layout.address_search_by_map_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressSearchByMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchByMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless form: the root is returned detached, and the caller must add it to a
        // container.
        return (AddressSearchByMapFragmentBinding)android.databinding.DataBindingUtil.<AddressSearchByMapFragmentBinding>inflate(inflater, br.com.miretec.R.layout.address_search_by_map_fragment, null, false, bindingComponent);
    }

    public static AddressSearchByMapFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that already holds this layout, through the base class bind and this layout
     * id.
     */
    public static AddressSearchByMapFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressSearchByMapFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.address_search_by_map_fragment);
    }
}
