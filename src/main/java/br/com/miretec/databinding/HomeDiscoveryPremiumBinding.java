/*
 * Typed binding for the home_discovery_premium layout, exposing five views: a ConstraintLayout
 * card, two images, a description text and a MaterialButton. The protected constructor takes them
 * in alphabetical order of field name and stores each one once. HomeDiscoveryPremiumBindingImpl
 * passes the root slot as premiumCard. Static inflate overloads build the layout and bind
 * overloads wrap an existing view, using DataBindingUtil's default component when none is given.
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

import br.com.miretec.R;

public abstract class HomeDiscoveryPremiumBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.button.MaterialButton button;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.support.constraint.ConstraintLayout premiumCard;
    @NonNull
    public final android.widget.ImageView titleImage;

    /**
     * Arguments are positional. Swapping coverImage and titleImage, which are both ImageView,
     * still compiles but binds each field to the other view.
     */
    protected HomeDiscoveryPremiumBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.button.MaterialButton button
        , android.widget.ImageView coverImage
        , android.widget.TextView description
        , android.support.constraint.ConstraintLayout premiumCard
        , android.widget.ImageView titleImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.coverImage = coverImage;
        this.description = description;
        this.premiumCard = premiumCard;
        this.titleImage = titleImage;
    }

    @NonNull
    public static HomeDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root, while false uses root only for layout
        // parameters. The cast throws if the binding made for this layout is of another class.
        return ((HomeDiscoveryPremiumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_premium, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HomeDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDiscoveryPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent and false, so the view is returned detached.
        return ((HomeDiscoveryPremiumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_discovery_premium, null, false, bindingComponent));
    }
    public static HomeDiscoveryPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDiscoveryPremiumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeDiscoveryPremiumBinding)bind(bindingComponent, view, R.layout.home_discovery_premium);
    }
}
