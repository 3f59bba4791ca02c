/*
 * Gives typed, final references to the views with ids in the delivery_details_fragment_light
 * layout, plus the binding of its included address toolbar, so a screen can reach them without
 * looking each one up. Callers get an instance through the static inflate or bind methods. Each of
 * these hands the fixed layout resource to DataBindingUtil and returns a concrete subclass, which
 * finds the views and passes them to the protected constructor. Overloads that take no
 * DataBindingComponent use DataBindingUtil's default component. The class is abstract, so only a
 * subclass can build one, and every field is fixed once construction ends.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import br.com.miretec.R;
import br.com.miretec.toolkit.view.KebabRadioButton;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class DeliveryDetailsFragmentLightBinding extends ViewDataBinding {
    /**
     * Each field below is final and assigned exactly once in the constructor from the view found
     * for its id, so it cannot be swapped for another view later.
     */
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
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so this field and the other Group fields show or hide a whole section in one
     * call.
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
     * Unlike the other fields, this is not a view but the nested binding of the included toolbar
     * layout. The toolbar's own views are reached through its fields.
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
     * The views arrive already located, in a fixed parameter order that must match the subclass's
     * call. localFieldCount tells the base class how many observable objects this binding can
     * watch.
     */
    protected DeliveryDetailsFragmentLightBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
        FrameLayout actionButtonContainer, TextView changeAction, LinearLayout container,
        ConstraintLayout content, LoadingButton continueButton, View continueDivider,
        TextView deliveryTime, AppCompatImageView deliveryTimeIcon, TextView deliveryTitle,
        LinearLayout emptyState, FrameLayout frameContainer, FrameLayout fullScreenLoading,
        RecyclerView historyList, Group historyListContainer, KebabRadioButton homeAddressButton,
        AppCompatImageView kebab, LoadingView loading, KebabRadioButton locationButton,
        Group loggedButtons, KebabRadioButton loginButton, NestedScrollView nestedScrollView,
        Group noLocationContent, AppCompatImageView noLocationImage, View noLocationSeparator,
        Space noLocationSpace, TextView noLocationText, TextView searchAddressButton,
        AddressToolbarLightBinding toolbar, TextView tryAgainButton, View whenBottomSeparator,
        Group whenContent, LinearLayout whenRow, TextView whenTitle, View whenTopSeparator,
        Group whereContentHeader, View whereSeparator, TextView whereTitle,
        KebabRadioButton workAddressButton) {
      super(bindingComponent, root_, localFieldCount);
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
      // Registers the toolbar binding as contained in this one, so the library routes the
      // toolbar's rebind requests through this binding instead of scheduling them separately.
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

    /**
     * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
     * layout parameters. A null root gives the view no parent.
     */
    @NonNull
    public static DeliveryDetailsFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All the parent-taking overloads end here. DataBindingUtil inflates the fixed layout and
     * returns its binding, passing bindingComponent on to any binding adapters it supplies.
     */
    @NonNull
    public static DeliveryDetailsFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DeliveryDetailsFragmentLightBinding>inflate(inflater, R.layout.delivery_details_fragment_light, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller attaches the root later, for example by returning
     * binding.getRoot() from a fragment's onCreateView.
     */
    @NonNull
    public static DeliveryDetailsFragmentLightBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeliveryDetailsFragmentLightBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<DeliveryDetailsFragmentLightBinding>inflate(inflater, R.layout.delivery_details_fragment_light, null, false, bindingComponent);
    }
    /**
     * The view must already be the root of delivery_details_fragment_light. The default component
     * is used.
     */
    public static DeliveryDetailsFragmentLightBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base class's static bind returns a general ViewDataBinding, hence the cast back to this
     * type.
     */
    public static DeliveryDetailsFragmentLightBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (DeliveryDetailsFragmentLightBinding)bind(bindingComponent, view, R.layout.delivery_details_fragment_light);
    }
}
