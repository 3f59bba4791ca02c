/*
 * Declares the view fields of a fragment layout with a LinearLayout container and two text views,
 * plus inflate methods that build its binding. Subclasses locate the views and pass them to the
 * constructor, which stores them in final fields. The short inflate passes the default binding
 * component to the long one.
 */
package app.databinding14;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resourcevalues.ResourceIdsF;

public abstract class BaseFragmentBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    protected BaseFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout, TextView primaryText, TextView secondaryText) {
        // The count is passed straight through; FragmentBinding uses 0, so no observable fields
        // are tracked.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static BaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // Inflates ResourceIdsF.on; the cast requires that layout to produce this
        // binding.
        return (BaseFragmentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIdsF.on, root, attachToRoot, bindingComponent);
    }
}
