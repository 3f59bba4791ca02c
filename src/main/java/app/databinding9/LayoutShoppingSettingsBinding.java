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
 * included product card binding.
 */
public abstract class LayoutShoppingSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Every view argument is stored as is; the order of parameters must match the casts in the
     * generated implementation's constructor.
     */
    protected LayoutShoppingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView subtitle, ConstraintLayout container, Group settingsGroup
        , ProductCardBinding groceriesSettingsItem, LottieAnimationView animationView
        , AppCompatTextView description, AppCompatImageView icon, AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.container = container;
        this.settingsGroup = settingsGroup;
        this.groceriesSettingsItem = groceriesSettingsItem;
        this.animationView = animationView;
        this.description = description;
        this.icon = icon;
        this.actionText = actionText;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group settingsGroup;

    @NonNull
    public final ProductCardBinding groceriesSettingsItem;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Inflates with the default binding component, so callers need not pass one.
     */
    @NonNull
    public static LayoutShoppingSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates by the layout id and casts the result; the cast fails if that id maps to a
     * different binding class.
     */
    @NonNull
    @Deprecated
    public static LayoutShoppingSettingsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        @SuppressWarnings("deprecation")
        LayoutShoppingSettingsBinding binding =
            (LayoutShoppingSettingsBinding) ViewDataBinding.inflateInternal(inflater, app.resources.ids9.BindingVariables.layout_shopping_settings, root, attachToRoot, component);
        return binding;
    }

}
