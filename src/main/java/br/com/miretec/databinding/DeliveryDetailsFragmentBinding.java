/*
 * Abstract binding for the delivery_details_fragment layout, exposing each view that has an id as
 * a final field and the included toolbar layout as its own binding object. A subclass finds and
 * casts the views and passes all of them to the protected constructor in declaration order. That
 * constructor also registers the toolbar binding as contained by this one. The inflate and bind
 * overloads mirror each other: the shorter ones fill in the default DataBindingComponent and, for
 * inflate, a null parent with attachToRoot false, and every one reaches DataBindingUtil or
 * ViewDataBinding with this layout resource.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.toolkit.view.KebabRadioButton;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

/**
 * Each field is final and set once in the constructor, so the views held here stay fixed for the
 * life of the binding.
 */
public abstract class DeliveryDetailsFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout actionButtonContainer;
    @NonNull
    public final TextView changeAction;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LoadingButton continueButton;
    @NonNull
    public final View continueDivider;
    @NonNull
    public final TextView deliveryTime;
    @NonNull
    public final AppCompatImageView deliveryTimeIcon;
    @NonNull
    public final TextView deliveryTitle;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout fullScreenLoading;
    @NonNull
    public final RecyclerView historyList;
    /**
     * A ConstraintLayout Group holds no views of its own; changing its visibility changes that of
     * every view it references.
     */
    @NonNull
    public final Group historyListContainer;
    @NonNull
    public final KebabRadioButton homeAddressButton;
    @NonNull
    public final AppCompatImageView kebab;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final KebabRadioButton locationButton;
    @NonNull
    public final Group loggedButtons;
    @NonNull
    public final KebabRadioButton loginButton;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Group noLocationContent;
    @NonNull
    public final AppCompatImageView noLocationImage;
    @NonNull
    public final View noLocationSeparator;
    @NonNull
    public final Space noLocationSpace;
    @NonNull
    public final TextView noLocationText;
    @NonNull
    public final TextView searchAddressButton;
    /**
     * This field is the binding of the included toolbar layout, not a view, and the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final AddressToolbarLightBinding toolbar;
    @NonNull
    public final TextView tryAgainButton;
    @NonNull
    public final View whenBottomSeparator;
    @NonNull
    public final Group whenContent;
    @NonNull
    public final LinearLayout whenRow;
    @NonNull
    public final TextView whenTitle;
    @NonNull
    public final View whenTopSeparator;
    @NonNull
    public final Group whereContentHeader;
    @NonNull
    public final View whereSeparator;
    @NonNull
    public final TextView whereTitle;
    @NonNull
    public final KebabRadioButton workAddressButton;
    /**
     * Parameters follow field declaration order, not slot order in the bindings array. Adding a
     * view means changing this signature and the subclass call together.
     */
    protected DeliveryDetailsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout actionButtonContainer   , TextView changeAction   , LinearLayout container   , ConstraintLayout content   , LoadingButton continueButton   , View continueDivider   , TextView deliveryTime   , AppCompatImageView deliveryTimeIcon   , TextView deliveryTitle   , LinearLayout emptyState   , FrameLayout frameContainer   , FrameLayout fullScreenLoading   , RecyclerView historyList   , Group historyListContainer   , KebabRadioButton homeAddressButton   , AppCompatImageView kebab   , LoadingView loading   , KebabRadioButton locationButton   , Group loggedButtons   , KebabRadioButton loginButton   , NestedScrollView nestedScrollView   , Group noLocationContent   , AppCompatImageView noLocationImage   , View noLocationSeparator   , Space noLocationSpace   , TextView noLocationText   , TextView searchAddressButton   , AddressToolbarLightBinding toolbar   , TextView tryAgainButton   , View whenBottomSeparator   , Group whenContent   , LinearLayout whenRow   , TextView whenTitle   , View whenTopSeparator   , Group whereContentHeader   , View whereSeparator   , TextView whereTitle   , KebabRadioButton workAddressButton    ) {
        // _localFieldCount is the number of observable slots this binding tracks; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonContainer = actionButtonContainer;
        this.changeAction = changeAction;
        this.container = container;
        this.content = content;
        this.continueButton = continueButton;
        this.continueDivider = continueDivider;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeIcon = deliveryTimeIcon;
        this.deliveryTitle = deliveryTitle;
        this.emptyState = emptyState;
        this.frameContainer = frameContainer;
        this.fullScreenLoading = fullScreenLoading;
        this.historyList = historyList;
        this.historyListContainer = historyListContainer;
        this.homeAddressButton = homeAddressButton;
        this.kebab = kebab;
        this.loading = loading;
        this.locationButton = locationButton;
        this.loggedButtons = loggedButtons;
        this.loginButton = loginButton;
        this.nestedScrollView = nestedScrollView;
        this.noLocationContent = noLocationContent;
        this.noLocationImage = noLocationImage;
        this.noLocationSeparator = noLocationSeparator;
        this.noLocationSpace = noLocationSpace;
        this.noLocationText = noLocationText;
        this.searchAddressButton = searchAddressButton;
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests run through this one. It must come after the assignment, because it reads the
        // field.
        setContainedBinding(this.toolbar);
        this.tryAgainButton = tryAgainButton;
        this.whenBottomSeparator = whenBottomSeparator;
        this.whenContent = whenContent;
        this.whenRow = whenRow;
        this.whenTitle = whenTitle;
        this.whenTopSeparator = whenTopSeparator;
        this.whereContentHeader = whereContentHeader;
        this.whereSeparator = whereSeparator;
        this.whereTitle = whereTitle;
        this.workAddressButton = workAddressButton;
    }
    @NonNull
    public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument form, which inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root takes no layout params from a container; callers that
        // need them use the ViewGroup overloads.
        return android.databinding.DataBindingUtil.<DeliveryDetailsFragmentBinding>inflate(inflater, br.com.miretec.R.layout.delivery_details_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root0, boolean attachToRoot) {
        return inflate(inflater, root0, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root0, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root0 supplies the layout params and, when attachToRoot is true, is also the parent the
        // root is added to.
        return android.databinding.DataBindingUtil.<DeliveryDetailsFragmentBinding>inflate(inflater, br.com.miretec.R.layout.delivery_details_fragment, root0, attachToRoot, bindingComponent);
    }
    public static DeliveryDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DeliveryDetailsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout on a view that is already inflated. The cast
        // assumes that view tree came from delivery_details_fragment.
        return (DeliveryDetailsFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.delivery_details_fragment);
    }
}
