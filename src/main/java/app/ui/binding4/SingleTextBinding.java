/*
 * Typed view holder for a layout holding one TextView, exposed as the text field. The static
 * inflate methods build the concrete binding from LayoutIds.singleText and can attach it to the
 * given parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import constants.LayoutIds;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView text;
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * Passes DataBindingUtil's default component on to the four-argument overload.
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SingleTextBinding) inflateInternal(
            inflater, LayoutIds.singleText, root, attachToRoot, component);
    }

}
