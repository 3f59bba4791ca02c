/*
 * Wraps a layout that holds a single RecyclerView, inflated with a parent and attach flag that the
 * caller chooses.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids9.BindingVariables;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /**
     * viewGroup may be null; when z is true the inflated root is attached to viewGroup.
     */
    public static ListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is passed as the binding component, and the cast requires the layout to resolve to a
        // ListBinding.
        return (ListBinding) ViewDataBinding.inflateInternal(layoutInflater, BindingVariables.list_layout, viewGroup, z, obj);
    }
}
