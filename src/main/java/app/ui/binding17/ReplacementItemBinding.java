/*
 * Typed view holder for the replacement item layout. inflate goes through the data-binding
 * runtime, and ReplacementItemBindingImpl fills the root, icon and label fields from its mapped
 * views.
 */
package app.ui.binding17;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import deliveryres.LayoutRes;

public abstract class ReplacementItemBinding extends ViewDataBinding {

    /**
     * Holds the root2 argument rather than the superclass root. ReplacementItemBindingImpl
     * supplies the view it maps from ViewIds.divider.
     */
    public final View root;

    /**
     * Set to the view mapped from ViewIds.itemIcon.
     */
    public final ImageView icon;

    public final TextView label;

    protected ReplacementItemBinding(Object bindingComponent, View root, int localFieldCount, View root2, ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.icon = icon;
        this.label = label;
    }

    public static ReplacementItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplacementItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return (ReplacementItemBinding) inflateInternal(inflater, LayoutRes.replacementItem, root, attachToRoot, component);
    }
}
