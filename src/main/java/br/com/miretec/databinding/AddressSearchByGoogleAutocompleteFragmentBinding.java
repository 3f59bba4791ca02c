/*
 * Exposes typed references to the id-carrying views of the
 * address_search_by_google_autocomplete_fragment layout, together with the binding of its included
 * toolbar. It also offers factories that inflate that layout or bind to a view that already
 * exists. All the inflate overloads funnel into DataBindingUtil.inflate with this layout id,
 * filling in the default DataBindingComponent. The parentless forms also pass a null root and
 * attachToRoot false. The bind overloads pass the view and the layout id to the base class. A
 * concrete subclass maps the views and passes them in through the protected constructor, which
 * then registers the toolbar as a contained binding.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.address.search.view.CustomMapView;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;

public abstract class AddressSearchByGoogleAutocompleteFragmentBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardMapContainer;
    @NonNull
    public final ConstraintLayout confirmAddressContainer;
    @NonNull
    public final TextView confirmAddressLabel;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final ConstraintLayout emptyPredictionsContainer;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Typed as a plain View, so only View methods are reachable through this field without a cast.
     */
    @NonNull
    public final View helperView;
    @NonNull
    public final TextView instructions;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView locationMarker;
    @NonNull
    public final CustomMapView mapview;
    /**
     * Also a plain View, like helperView; it is stored under the marker_anchor id.
     */
    @NonNull
    public final View markerAnchor;
    @NonNull
    public final TextView noSuggestionsFoundText;
    /**
     * The text field for the search query, held with its own type so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final ClearableEditText queryInput;
    @NonNull
    public final CustomTextInputLayout queryLayout;
    @NonNull
    public final LoadingButton searchByMapButton;
    /**
     * A nested binding, not a view: the toolbar's views are reached through its fields. The
     * subclass forwards invalidation, pending checks and binding execution to it.
     */
    @NonNull
    public final AddressToolbarLightBinding toolbar;

    /**
     * The parameters come in alphabetical field order, not layout order. The subclass picks each
     * argument from a numbered bindings slot, so the order here must match the order of its casts
     * exactly.
     */
    protected AddressSearchByGoogleAutocompleteFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardMapContainer
        , ConstraintLayout confirmAddressContainer
        , TextView confirmAddressLabel
        , LoadingButton confirmButton
        , ConstraintLayout emptyPredictionsContainer
        , FrameLayout frameLayout
        , View helperView
        , TextView instructions
        , RecyclerView list
        , ImageView locationMarker
        , CustomMapView mapview
        , View markerAnchor
        , TextView noSuggestionsFoundText
        , ClearableEditText queryInput
        , CustomTextInputLayout queryLayout
        , LoadingButton searchByMapButton
        , AddressToolbarLightBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMapContainer = cardMapContainer;
        this.confirmAddressContainer = confirmAddressContainer;
        this.confirmAddressLabel = confirmAddressLabel;
        this.confirmButton = confirmButton;
        this.emptyPredictionsContainer = emptyPredictionsContainer;
        this.frameLayout = frameLayout;
        this.helperView = helperView;
        this.instructions = instructions;
        this.list = list;
        this.locationMarker = locationMarker;
        this.mapview = mapview;
        this.markerAnchor = markerAnchor;
        this.noSuggestionsFoundText = noSuggestionsFoundText;
        this.queryInput = queryInput;
        this.queryLayout = queryLayout;
        this.searchByMapButton = searchByMapButton;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, which ties the toolbar's rebind
        // requests to this binding. It is passed the field, so it must run after the assignment
        // above.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static AddressSearchByGoogleAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; pass one explicitly through the four-argument
        // overload to override it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchByGoogleAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressSearchByGoogleAutocompleteFragmentBinding)android.databinding.DataBindingUtil.<AddressSearchByGoogleAutocompleteFragmentBinding>inflate(inflater, br.com.miretec.R.layout.address_search_by_google_autocomplete_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressSearchByGoogleAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressSearchByGoogleAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and must
        // be added to a container by the caller.
        return (AddressSearchByGoogleAutocompleteFragmentBinding)android.databinding.DataBindingUtil.<AddressSearchByGoogleAutocompleteFragmentBinding>inflate(inflater, br.com.miretec.R.layout.address_search_by_google_autocomplete_fragment, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one; the
     * result is not marked NonNull.
     */
    public static AddressSearchByGoogleAutocompleteFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddressSearchByGoogleAutocompleteFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AddressSearchByGoogleAutocompleteFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.address_search_by_google_autocomplete_fragment);
    }
}
