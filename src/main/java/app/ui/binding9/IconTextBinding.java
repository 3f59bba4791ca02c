/*
 * Declares the public icon and label views of the icon-and-text layout and inflates that layout
 * through data binding. Both factories end in inflateInternal with LayoutIds.iconText; the shorter
 * one supplies the default DataBindingComponent.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static IconTextBinding inflate(final LayoutInflater inflater,
                                          final ViewGroup root,
                                          final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextBinding inflateWithComponent(final LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if data binding maps LayoutIds.iconText to a subclass of this type,
        // otherwise it throws ClassCastException; attachToRoot decides whether the inflated root
        // is added to root.
        return (IconTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.iconText, root, attachToRoot, bindingComponent);
    }

}
