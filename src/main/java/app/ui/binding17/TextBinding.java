/*
 * Base binding for the single_text layout, exposing its one TextView; inflate places it under the
 * given parent when attachToRoot is true.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;
    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (TextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.single_text, root, attachToRoot, component);
    }
}
