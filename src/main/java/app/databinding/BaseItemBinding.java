/*
 * Holds the single text view of a list footer item and provides static inflate helpers. The
 * concrete binding class is chosen by the data binding runtime from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.LayoutIds;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final TextView textView;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Always inflates the address_search_footer layout, passing the parent and attach flag
        // through unchanged.
        return ((BaseItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.address_search_footer, root, attachToRoot, component));
    }
}
