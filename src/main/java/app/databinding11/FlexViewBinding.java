/*
 * Holds the tags FlexboxLayout, a divider view and a TextView of the flex_view layout, and offers
 * inflate helpers for it. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument form, which inflates BindingLayouts.flex_view through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ids11.BindingLayouts;

public abstract class FlexViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView text;

    /**
     * Arguments come in the order tags container, divider, text. FlexViewBindingImpl fills them
     * from array indexes 3, 1 and 2 in that order.
     */
    protected FlexViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout tagsContainer
        , View divider
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsContainer = tagsContainer;
        this.divider = divider;
        this.text = text;
    }
    @Deprecated
    @NonNull
    public static FlexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, BindingLayouts.flex_view, root, attachToRoot, component);
    }

    /**
     * root may be null, and attachToRoot decides whether the new view is added to it.
     */
    public static FlexViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
