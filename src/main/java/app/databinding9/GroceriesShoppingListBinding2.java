package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.resources.ids9.BR;
import app.resources.ids9.BindingVariables;
import databinding.GroceriesShoppingListDetailsFragmentBinding;
import databinding.GroceriesShoppingListSearchToolbarBinding;
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2;

/**
 * Binds the shopping list details screen: two included data-binding layouts (toolbar and content)
 * and the plain search bar include. The view model goes on to the content, and its title LiveData
 * is the toolbar's title.
 */
public class GroceriesShoppingListBinding2 extends GroceriesShoppingListDetailsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Slot 0 is the root, slots 1 and 2 the data-binding includes, slot 3 the plain include
        // found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"shopping_list_toolbar", "groceries_shopping_list_details_content"},
                new int[] {1, 2},
                new int[] {BindingVariables.shopping_list_toolbar, BindingVariables.groceries_shopping_list_details_content});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(br.com.miretec.R.id.search_toolbar, 3);
    }

    // root layout widget
    private final ConstraintLayout rootLayout;

    // one bit per observed field or variable that changed since the last binding pass
    private long mDirtyFlags = -1L;

    public GroceriesShoppingListBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 4, INCLUDES, VIEW_IDS));
    }

    private GroceriesShoppingListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3,
                (AbstractListViewBinding) bindings[2],
                GroceriesShoppingListSearchToolbarBinding.bind((View) bindings[3]),
                (TitleBinding) bindings[1]);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.content);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the "everything" bit; every mask tested in executeBindings includes it.
        synchronized (this) { mDirtyFlags = 0x10L;}
        this.toolbar.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0L) return true;}
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.content.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingListDetailsViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShoppingListDetailsViewModel2 viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x8 marks the view model; it is in both masks, so the content gets it and the
        // title LiveData is registered again.
        synchronized(this) { mDirtyFlags |= 0x8L;}
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int variation) {
        switch(index) {
            case 0: return onChangeViewModelTitle((MutableLiveData) object, variation);
            case 1: return onChangeToolbar((TitleBinding) object, variation);
            case 2: return onChangeContent((AbstractListViewBinding) object, variation);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x1L;}
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(TitleBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x2L;}
            return true;
        }
        return false;
    }

    private boolean onChangeContent(AbstractListViewBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x4L;}
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.content.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShoppingListDetailsViewModel2 viewModel = this.mViewModel;
        String title = null;
        // 0x19: title LiveData (0x1), model replaced (0x8) or full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0L) {
            MutableLiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                title = titleData.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.toolbar.setTitle(title);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.content);
    }

}
