/*
 * Holds a single RecyclerView for the layout named recyclerLinear and inflates that layout without
 * a parent. inflate supplies the default binding component, and inflateWithComponent inflates
 * through ViewDataBinding.inflateInternal and casts the result to this type, which
 * LinearRecyclerBinding extends.
 */
package app.ui.binding9;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerOnlyAltBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerOnlyAltBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static RecyclerOnlyAltBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerOnlyAltBinding inflateWithComponent(LayoutInflater inflater,
                                                              Object bindingComponent) {
        // The root comes back unattached, so the caller must add it to a parent.
        return (RecyclerOnlyAltBinding)ViewDataBinding.inflateInternal(inflater,
            app.resources3.LayoutIds.recyclerLinear, null, false, bindingComponent);

    }
}
