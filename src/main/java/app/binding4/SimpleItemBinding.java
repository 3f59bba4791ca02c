/*
 * Holds the six views of one inflated layout, four TextViews and two ImageViews, as final public
 * fields filled by the subclass constructor; the static inflate methods create an instance from
 * the layout id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import res.LayoutIds;

public abstract class SimpleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding; no bindable variables are declared here, so the
     * view fields are the whole public surface.
     */
    protected SimpleItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, TextView descriptionView, ImageView arrowView, TextView actionView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.arrowView = arrowView;
        this.actionView = actionView;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it; the cast relies on this layout id being mapped to a SimpleItemBinding subclass.
     */
    @Deprecated
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.simpleItem, root, attachToRoot, component);
    }

}
