/*
 * Exposes the views of the online payment list item layout as final fields that are filled once at
 * construction. The constructor receives the views under layout-side parameter names and stores
 * several of them in fields with different names, so any change to its argument order or names
 * must keep that mapping. The inflate overloads chain to inflateInternal with the fixed
 * ONLINE_PAYMENT_LIST_ITEM id, and the three-argument form fills in the default component.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Base binding for the online_payment_list_item layout; options is a nested binding and the rest are plain
 * views.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionOptions;
    @NonNull
    public final IconPairBinding options;
    @NonNull
    public final Space extraSpaceSpace;
    @NonNull
    public final TextView cardStatus;
    @NonNull
    public final TextView caption;
    @NonNull
    public final AppCompatImageView brand;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Space spaceTop;
    @NonNull
    public final View discountTag;
    @NonNull
    public final TextView subtitle;
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrow
        , AppCompatImageView icon
        , ConstraintLayout headerLayout
        , TextView label
        , ConstraintLayout container
        , View divider
        , Space spaceTop
        , Space spaceBottom
        , IconPairBinding includedItem
        , TextView caption
        , TextView subtitle
    ) {
        // The superclass setup comes before any field assignment because the fields are final and
        // the base class keeps the root and the component.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are renamed when they are stored: arrow goes to actionOptions, icon to
        // brand, label to cardStatus, divider to discountTag, spaceBottom to extraSpaceSpace and
        // includedItem to options; headerLayout, container, spaceTop, caption and subtitle keep
        // their names.
        this.actionOptions = arrow;
        this.brand = icon;
        this.headerLayout = headerLayout;
        this.cardStatus = label;
        this.container = container;
        this.discountTag = divider;
        this.spaceTop = spaceTop;
        this.extraSpaceSpace = spaceBottom;
        this.options = includedItem;
        this.caption = caption;
        this.subtitle = subtitle;
    }
    /**
     * Inflates online_payment_list_item with the default binding component.
     */
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated form lets a caller pass its own binding component, and null is passed on
        // unchanged to inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.ONLINE_PAYMENT_LIST_ITEM, root, attachToRoot, bindingComponent);
    }
}
