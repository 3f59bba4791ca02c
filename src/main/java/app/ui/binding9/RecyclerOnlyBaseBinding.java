/*
 * Holds a single RecyclerView for the layout named recyclerFrame and inflates that layout without
 * a parent. inflate supplies the default binding component, and inflateWithComponent inflates
 * through ViewDataBinding.inflateInternal and casts the result to this type, which
 * FrameRecyclerBinding extends.
 */
package app.ui.binding9;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerOnlyBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerOnlyBaseBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static RecyclerOnlyBaseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerOnlyBaseBinding inflateWithComponent(LayoutInflater inflater,
                                                               Object bindingComponent) {
        // A ClassCastException results here if the binding built for recyclerFrame does not extend
        // this class.
        return (RecyclerOnlyBaseBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.recyclerFrame, null, false, bindingComponent);

    }
}
