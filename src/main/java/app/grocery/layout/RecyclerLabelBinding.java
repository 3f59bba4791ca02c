/*
 * Exposes a recycler view and two text views of the groceries list layout and inflates that
 * layout. The constructor stores views resolved by a subclass such as GroceriesListBinding, and
 * the two inflate overloads differ only in supplying the default binding component.
 */
package app.grocery.layout;

import android.view.View;

import app.grocery.GroceriesSearchImplIds;

public abstract class RecyclerLabelBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView labelView;
    /**
     * GroceriesListBinding fills this from its view with id container.
     */
    public final android.widget.TextView countView;

    protected RecyclerLabelBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView labelView, android.widget.TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.labelView = labelView;
        this.countView = countView;
    }

    public static app.grocery.layout.RecyclerLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static app.grocery.layout.RecyclerLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.groceries_list_view, root, attachToRoot, bindingComponent);
    }
}
