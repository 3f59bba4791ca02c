/*
 * Holds typed references to the eighteen views of the context_bar layout, and offers static
 * factories that inflate it or bind to an existing view tree. The inflate overloads pass
 * R.layout.context_bar to DataBindingUtil.inflate. The overloads without a DataBindingComponent
 * fall back to DataBindingUtil.getDefaultComponent(). The bind overloads find the binding for a
 * view through the same layout id. The subclass supplies every view reference through the
 * protected constructor, so callers reach the views through these final fields rather than by id
 * lookups.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class ContextBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout addressContainer;
    @NonNull
    public final AppCompatImageView addressIcon;
    @NonNull
    public final Space addressIconSpace;
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final FrameLayout bagContainer;
    @NonNull
    public final TextView bagItemsQuantity;
    @NonNull
    public final TextView bagTitle;
    @NonNull
    public final TextView bagTotalPrice;
    @NonNull
    public final FrameLayout contextBarContainer;
    @NonNull
    public final LinearLayout deliveryDetailsContainer;
    @NonNull
    public final TextView itemAddedContainer;
    @NonNull
    public final TextView restaurantName;
    @NonNull
    public final LinearLayout scheduleContainer;
    @NonNull
    public final TextView time;
    @NonNull
    public final AppCompatImageView timeIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout waitingContainer;

    /**
     * The constructor takes its parameters in alphabetical field order, from address to
     * waitingContainer. This order is unrelated to the slot order mapBindings uses, so a subclass
     * must pick the right slot for each position; for example, address is the first view argument,
     * but in the subclass here it comes from slot 13.
     */
    protected ContextBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView address, LinearLayout addressContainer, AppCompatImageView addressIcon, Space addressIconSpace, TextView addressTitle, FrameLayout bagContainer, TextView bagItemsQuantity, TextView bagTitle, TextView bagTotalPrice, FrameLayout contextBarContainer, LinearLayout deliveryDetailsContainer, TextView itemAddedContainer, TextView restaurantName, LinearLayout scheduleContainer, TextView time, AppCompatImageView timeIcon, TextView title, LinearLayout waitingContainer) {
        // Passes _localFieldCount to the base class, which sizes the list of observed fields; the
        // subclass here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressContainer = addressContainer;
        this.addressIcon = addressIcon;
        this.addressIconSpace = addressIconSpace;
        this.addressTitle = addressTitle;
        this.bagContainer = bagContainer;
        this.bagItemsQuantity = bagItemsQuantity;
        this.bagTitle = bagTitle;
        this.bagTotalPrice = bagTotalPrice;
        this.contextBarContainer = contextBarContainer;
        this.deliveryDetailsContainer = deliveryDetailsContainer;
        this.itemAddedContainer = itemAddedContainer;
        this.restaurantName = restaurantName;
        this.scheduleContainer = scheduleContainer;
        this.time = time;
        this.timeIcon = timeIcon;
        this.title = title;
        this.waitingContainer = waitingContainer;
    }

    @NonNull
    public static ContextBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContextBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContextBarBinding>inflate(inflater, R.layout.context_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContextBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContextBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContextBarBinding>inflate(inflater, R.layout.context_bar, null, false, bindingComponent);
    }

    /**
     * The view must come from context_bar, since the binding found for it is cast to this type.
     */
    public static ContextBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casting here fails with ClassCastException if the binding found for the view is not a
     * ContextBarBinding.
     */
    public static ContextBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContextBarBinding)bind(bindingComponent, view, R.layout.context_bar);
    }
}
