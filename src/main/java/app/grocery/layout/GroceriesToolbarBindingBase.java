/*
 * Declares the views and variables of the grocery toolbar layout that callers use, and inflates
 * that layout. The constructor only stores views that the subclass resolves; the two getters
 * return the fields that the subclass setters write, and the abstract setters leave dirty tracking
 * to the subclass. inflate passes no parent and does not attach, so the caller places the root
 * view.
 */
package app.grocery.layout;

import android.view.View;

import app.grocery.GroceriesSearchImplIds;

public abstract class GroceriesToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.view.View rootView;
    public final app.grocery.layout.GroceriesSearchBinding searchBinding;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.databinding10.DetailedItemBinding toolbarBinding;
    /**
     * Written by the subclass setters and read in its binding pass; null until set.
     */
    protected app.groceries.search.ShoppingListSearchViewState groceriesViewModel;
    protected screen.ScreenState toolbarViewModel;

    protected GroceriesToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.view.View rootView, app.grocery.layout.GroceriesSearchBinding searchBinding, androidx.fragment.app.FragmentContainerView fragmentContainer, androidx.constraintlayout.widget.ConstraintLayout rootLayout, app.databinding10.DetailedItemBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.searchBinding = searchBinding;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public static GroceriesToolbarBindingBase inflate(android.view.LayoutInflater inflater) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroceriesToolbarBindingBase inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // The data binding library picks the binding class for the inflated layout and returns it
        // as this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, GroceriesSearchImplIds.grocery_toolbar, null, false, bindingComponent);
    }
    /**
     * GroceriesToolbarBinding stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setGroceriesViewModel(app.groceries.search.ShoppingListSearchViewState groceriesViewModel);
    public app.groceries.search.ShoppingListSearchViewState getGroceriesViewModel() {
        return groceriesViewModel;
    }
    public abstract void setToolbarViewModel(screen.ScreenState toolbarViewModel);
    public screen.ScreenState getToolbarViewModel() {
        return toolbarViewModel;
    }

}
