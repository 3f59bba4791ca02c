/*
 * Declares the binding type for an item layout with one TextView title and one ImageView icon. The
 * inflate methods pass LayoutIds.secondLayoutId to the data binding runtime and cast the result,
 * so that id must resolve to a layout whose binding is this type, or a ClassCastException follows.
 */
package app.ui.binding19;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import navigation.LayoutIds;

public abstract class ItemBinding extends ViewDataBinding {
    public final TextView title;

    public final ImageView icon;

    /**
     * Keeps the located views in final fields; the component, the root and the local field count
     * go to the base class.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds
                .secondLayoutId, root, attachToRoot, component);
    }
}
