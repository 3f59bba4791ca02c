/*
 * Declares the view fields of the shopping settings screen and the static inflate entry points
 * that build it. The three-argument inflate passes the default binding component on to the
 * four-argument form. That form asks ViewDataBinding.inflateInternal to inflate the layout id and
 * casts the result to this type. The concrete subclass fills every final field through the
 * protected constructor.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the shopping settings layout, holding one field per view with an id plus the
 * included settings panel binding.
 */
public abstract class LayoutShoppingSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView applyList;

    /**
     * Each field is final and set only here, so the subclass must pass the views in exactly this
     * order; _localFieldCount tells the base class how many observables it tracks.
     */
    protected LayoutShoppingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView applyList, ConstraintLayout container, Group groupDefault
        , ShoppingSettingsItemBinding includeSettings, LottieAnimationView itemLoading
        , AppCompatTextView description, AppCompatImageView icon, AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyList = applyList;
        this.container = container;
        this.groupDefault = groupDefault;
        this.includeSettings = includeSettings;
        this.itemLoading = itemLoading;
        this.description = description;
        this.icon = icon;
        this.actionText = actionText;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group groupDefault;

    /**
     * Binding object of the included panel rather than a view; the panel's own views are reached
     * through it.
     */
    @NonNull
    public final ShoppingSettingsItemBinding includeSettings;

    @NonNull
    public final LottieAnimationView itemLoading;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which stays null unless the app has set a
     * default component.
     */
    @NonNull
    public static LayoutShoppingSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutShoppingSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id maps to this binding class; otherwise it throws
        // ClassCastException. With attachToRoot true, the inflated view is added to root.
        @SuppressWarnings("deprecation")
        LayoutShoppingSettingsBinding binding =
            (LayoutShoppingSettingsBinding) ViewDataBinding.inflateInternal(inflater, app.resources.ids9.BindingVariables.layout_shopping_settings, root, attachToRoot, component);
        return binding;
    }

}
