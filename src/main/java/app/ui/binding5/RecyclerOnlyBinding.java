/*
 * Wraps a layout whose only exposed view is a RecyclerView, with inflate helpers that take an
 * optional parent and an attach flag.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.LayoutIds;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected RecyclerOnlyBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }

    public static RecyclerOnlyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerOnlyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast holds only if the binding for recycler_only extends this class.
        return (RecyclerOnlyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_only, root, attachToRoot, component);
    }
}
