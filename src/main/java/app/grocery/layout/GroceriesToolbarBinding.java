/*
 * Binds the grocery toolbar layout: a root ConstraintLayout, a fragment container, a divider view
 * and two included layouts (toolbarBinding and searchBinding), driven by two variables. From
 * groceriesViewModel it observes two LiveData<Boolean> values, getItemsDrawerVisible and
 * getStartListCreationVisible, which set the visibility of fragmentContainer and rootView;
 * toolbarViewModel is passed on as the toolbar child's model. Setters, LiveData notices and child
 * notices each OR one bit into mDirtyFlags. executeBindings snapshots and clears those bits,
 * updates only the views whose masks match, then runs both children.
 */
package app.grocery.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.grocery.BR;
import app.grocery.GroceriesSearchImplIds;

public class GroceriesToolbarBinding extends app.grocery.layout.GroceriesToolbarBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the root (index 0) and fill slots 3 and 4; the fragment
        // container in slot 1 appears in neither table.
        sIncludes.setIncludes(0, new String[] {"common_simple_toolbar", "groceries_menu_search_fragment"},
            new int[] {3, 4}, new int[] {app.ids.ToolbarLayout.common_simple_toolbar, GroceriesSearchImplIds.groceries_menu_search_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.grocery.ViewIds.dividerView, 2);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsInSearchMode = false;
        // Fields are read once into locals so every check in this pass uses the same objects.
        app.groceries.search.ShoppingListSearchViewState viewModel = groceriesViewModel;
        screen.ScreenState toolbarViewModel = this.toolbarViewModel;
        java.lang.Boolean viewModelIsToolbarVisible = null;

        // 0x5c is bits 2, 3, 4 and 6: a LiveData changed, the view model was replaced, or a full
        // rebind was asked for; only then are the LiveData re-read.
        if ((dirtyFlags & 0x5cL) != 0) {
            // 0x54 is 0x4 | 0x10 | 0x40, so the search-mode value is re-read on its own change, a
            // new view model or a full rebind.
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData<java.lang.Boolean> isInSearchMode;
                if (viewModel != null) {
                    isInSearchMode = viewModel.getItemsDrawerVisible();
                } else {
                    isInSearchMode = null;
                }
                // Observes this LiveData as local field 2, replacing what was observed there
                // before, so its notices reach onChangeViewModelIsInSearchMode; observation only
                // runs once a lifecycle owner is set through setLifecycleOwner.
                updateLiveDataRegistration(2, isInSearchMode);
                // safeUnbox turns a missing view model, missing LiveData or null value into false,
                // so false is what setVisible receives in those cases.
                viewModelIsInSearchMode = safeUnbox(isInSearchMode != null ? isInSearchMode.getValue() : null);
            }
            // 0x58 is 0x8 | 0x10 | 0x40. Example: after only setGroceriesViewModel the flags are
            // 0x10, which matches both masks, so both LiveData are re-read and re-registered.
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData<java.lang.Boolean> isToolbarVisible;
                if (viewModel != null) {
                    isToolbarVisible = viewModel.getStartListCreationVisible();
                } else {
                    isToolbarVisible = null;
                }
                updateLiveDataRegistration(3, isToolbarVisible);
                if (isToolbarVisible != null) {
                    // Unlike the search-mode value this stays a nullable Boolean, and it remains
                    // null when there is no view model or no LiveData.
                    viewModelIsToolbarVisible = isToolbarVisible.getValue();
                }
            }
        }
        // 0x60 is toolbarViewModel (0x20) or a full rebind (0x40).
        long toolbarModelFlags = dirtyFlags & 0x60L;
        // Example: a change in the isToolbarVisible LiveData sets only 0x8; 0x8 & 0x58 is non-zero
        // but 0x8 & 0x54 is zero, so only rootView is updated.
        if ((dirtyFlags & 0x58L) != 0) {
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.rootView, viewModelIsToolbarVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            app.ui.viewext.ViewExtensions.setVisible(this.fragmentContainer, viewModelIsInSearchMode);
        }
        // A change in a LiveData alone (0x4 or 0x8) leaves the toolbar model untouched.
        if (toolbarModelFlags != 0) {
            this.toolbarBinding.setModel(toolbarViewModel);
        }
        // Both children are run at the end of every pass, whatever the flags, so their own pending
        // work is flushed here.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(searchBinding);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x40, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBinding
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): viewModel.isInSearchMode
        flag 3 (0x8L): viewModel.isToolbarVisible
        flag 4 (0x10L): groceriesViewModel
        flag 5 (0x20L): toolbarViewModel
        flag 6 (0x40L): full rebind
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so pending work in either included
        // layout also counts.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, because each mask in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two included bindings and 2 and 3 the LiveData
        // registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBinding((app.grocery.layout.GroceriesSearchBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((app.databinding10.DetailedItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsInSearchMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsToolbarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBinding(app.grocery.layout.GroceriesSearchBinding SearchBinding, int fieldId) {
        // Only a whole-binding notice (BR._all) counts; this and the three handlers below each set
        // their own bit and ignore other field ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding10.DetailedItemBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInSearchMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInSearchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsToolbarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsToolbarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the two variables leaves the binding unchanged and returns false.
        if (BR.groceriesViewModel == variableId) {
            setGroceriesViewModel((app.groceries.search.ShoppingListSearchViewState) variable);
        } else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((screen.ScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside both included layouts follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setGroceriesViewModel(app.groceries.search.ShoppingListSearchViewState GroceriesViewModel) {
        // The field is stored before the bit is set; notifyPropertyChanged informs observers of
        // this binding, and requestRebind schedules the pass that consumes bit 0x10.
        this.groceriesViewModel = GroceriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groceriesViewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(screen.ScreenState ToolbarViewModel) {
        // Same order as above; bit 0x20 makes the next pass hand this model to the toolbar child.
        this.toolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }


    public GroceriesToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: root, fragment container, divider, toolbar include and search include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroceriesToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[2]
            , (app.grocery.layout.GroceriesSearchBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding10.DetailedItemBinding) bindings[3]
            );
        // Makes this binding the container of both children, so their rebind requests go through
        // this binding.
        setContainedBinding(this.searchBinding);
        this.fragmentContainer.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
}
