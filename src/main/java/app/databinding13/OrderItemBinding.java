/*
 * Base binding for the order item layout. It exposes thirteen views as public final fields and
 * holds three variables: a String title, an Integer count and a String subtitle. Subclasses
 * receive the views from their mapped bindings array and pass them in the constructor's parameter
 * order, which differs from the field declaration order, so any change to either list must keep
 * each argument matched to its field. The setters are abstract, and OrderItemDetailBinding
 * implements them with dirty bits. The inflate pair builds a binding for LayoutIds.orderItem,
 * defaulting the component from DataBindingUtil.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources12.LayoutIds;

public abstract class OrderItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View container;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView discountView;
    // variables
    protected String title;
    /**
     * Boxed, so it may be null; OrderItemDetailBinding unboxes it with safeUnbox, which turns null
     * into 0.
     */
    protected Integer count;
    protected String subtitle;

    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , Guideline startGuideline
        , Guideline endGuideline
        , TextView titleView
        , AppCompatImageView iconView
        , TextView priceView
        , TextView subtitleView
        , TextView detailView
        , View separator
        , TextView amountView
        , TextView quantityView
        , AppCompatImageView badgeView
        , TextView discountView
    ) {
        // Each argument is stored exactly as given, and the subclass performs the casts from its
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.separator = separator;
        this.amountView = amountView;
        this.quantityView = quantityView;
        this.badgeView = badgeView;
        this.discountView = discountView;
    }

    public abstract void setTitle(@Nullable String Title);


    public abstract void setCount(@Nullable Integer Count);


    public abstract void setSubtitle(@Nullable String Subtitle);


    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same layout as the four-argument form, with DataBindingUtil's default component filled
        // in.
        return OrderItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding class for LayoutIds.orderItem to extend OrderItemBinding.
        return (OrderItemBinding)inflateInternal(inflater, LayoutIds.orderItem, root, attachToRoot, component);
    }

    /**
     * Each getter returns the last value its setter stored, or null before any set.
     */
    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
