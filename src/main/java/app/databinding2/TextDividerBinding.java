/*
 * Declares a text view and a divider view, and the static calls that inflate the section header
 * layout by id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TextDividerBinding extends ViewDataBinding {

    public final TextView textView;

    /**
     * Typed as a plain View, so any view class in the layout can serve as the divider.
     */
    public final View divider;

    protected TextDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }

    public static TextDividerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the default binding component on the caller's behalf.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    public static TextDividerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // Returns the binding the library creates for the layout; container gets the view only
        // when attachToParent is true.
        return inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_SIMPLE_SECTION_HEADER, container, attachToParent, bindingComponent);
    }
}
