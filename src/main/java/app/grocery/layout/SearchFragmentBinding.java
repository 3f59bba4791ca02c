/*
 * Exposes the included search binding and root layout of the search fragment layout and inflates
 * it with no parent. GroceriesSearchFragmentBinding supplies both views and forwards its work to
 * the search child.
 */
package app.grocery.layout;

import android.view.View;

import app.grocery.GroceriesSearchImplIds;

public abstract class SearchFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final app.grocery.layout.GroceriesSearchBinding searchView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , app.grocery.layout.GroceriesSearchBinding searchView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.rootLayout = rootLayout;
    }

    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach: the caller adds the root view, and layout parameters are not
        // taken from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.groceries_search_fragment, null, false, bindingComponent);
    }
}
