/*
 * Declares a section header's root layout, its two text views and its bindable header item, with
 * static inflate methods for the section header layout. A generated subclass fills the views and
 * implements setHeader.
 */
package app.databinding13;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import order.model.OrderListItem;
import app.resources12.LayoutIds;

/**
 * Base binding for the section_header layout, showing an OrderListItem.Header.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected OrderListItem.Header mItem;
    /**
     * Views arrive by position as root, title, subtitle, so the subclass must pass them in this
     * order.
     */
    protected SectionHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout sectionLayout
        , @NonNull TextView titleView
        , @NonNull TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionLayout = sectionLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the section header layout through the data binding library. The cast holds only if
     * that layout's generated binding extends this class.
     */
    @NonNull
    @Deprecated
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (SectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.sectionHeader, parent, attachToParent, bindingComponent);
    }
    /**
     * Implementations store the header, set a dirty bit and request a rebind; null is allowed.
     */
    public abstract void setHeader(@Nullable OrderListItem.Header Header);
}
