/*
 * Binds a tabbed shopping list screen whose root includes three layouts (a toolbar, a loading view
 * and an error view) next to a tab layout and a view pager. Two variables, a CompletionListener
 * and a GroceriesTabsViewState, each own a bit in one dirty mask. So do the three LiveData values
 * read from the view model: loading, title and error. Setters and slot callbacks set bits and
 * request a rebind. executeBindings snapshots and clears the mask, re-reads only the affected
 * LiveData, re-registers them, pushes values into the three included bindings and then flushes
 * those bindings.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.callbacks2.CompletionListener;
import app.order.timeline.GroceriesTabsViewState;
import app.resource.ids.GroceriesAndroidIds;
import app.resources.ids9.BR;
import app.resources.ids9.BindingVariables;
import app.resources.ids9.ViewIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;

public class GroceriesShoppingListBinding extends TabsBinding  {

    // included layout files
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // All three includes sit directly under the root at index 0. The names, the indices 1 to 3
        // and the layout ids are parallel arrays.
        INCLUDES.setIncludes(0, new String[] {"shopping_list_toolbar", "groceries_loading_view", "groceries_error_view"},
                new int[] {1, 2, 3},
                new int[] {BindingVariables.shopping_list_toolbar, GroceriesAndroidIds.groceries_loading_view, GroceriesAndroidIds.groceries_error_view});
        // The tab layout and view pager are plain views located by id at indices 4 and 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.tab_layout, 4);
        VIEW_IDS.put(ViewIds.view_pager, 5);
    }

    // root layout widget
    private final ConstraintLayout rootLayout;

    // one bit per observed field or variable that changed since the last binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns six entries in index order, which the private constructor casts to their
     * types.
     */
    public GroceriesShoppingListBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 6, INCLUDES, VIEW_IDS));
    }

    private GroceriesShoppingListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes six local observable slots, matching the six cases of onFieldChange. The cast
        // order must follow the base constructor's parameter order.
        super(component, root, 6,
                (ErrorBinding) bindings[3],
                (AnimationBaseBinding) bindings[2],
                (TabLayout) bindings[4],
                (TitleBinding) bindings[1],
                (ViewPager2) bindings[5]);
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is a plain layout rather than a binding, so its tag is cleared instead of
        // registering it as contained.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 sits above the two variable bits (0x40, 0x80) and the six slot bits (0x1 to 0x20).
        // It is part of every mask in executeBindings, so it forces every block to run.
        synchronized (this) { mDirtyFlags = 256L;}
        this.titleBinding.invalidateAll();
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0L) return true;}
        if (this.titleBinding.hasPendingBindings()) return true;
        if (this.footerView.hasPendingBindings()) return true;
        if (this.headerView.hasPendingBindings()) return true;
        return false;
    }

    /**
     * BR.viewState routes to setTabModel. Any id other than viewState and viewModel returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setTabModel((CompletionListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GroceriesTabsViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40. Only the listener block, mask 0x140, reacts to it.
     */
    @Override
    public void setTabModel(CompletionListener state) {
        this.tabModel = state;
        synchronized(this) { mDirtyFlags |= 0x40L;}
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in the loading, title and error masks, so a new view model re-reads and
     * re-registers all three LiveData values.
     */
    @Override
    public void setViewModel(GroceriesTabsViewState model) {
        this.viewModel = model;
        synchronized(this) { mDirtyFlags |= 0x80L;}
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1 << n, and a true result lets the framework schedule a rebind. Every
     * handler below accepts only whole-object changes (BR._all).
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int variation) {
        switch(index) {
            case 0: return onChangeToolbarView_Model((LiveData) object, variation);
            case 1: return onChangeDescriptionModel((AnimationBaseBinding) object, variation);
            case 2: return onChangeHeaderViewState((MutableLiveData) object, variation);
            case 3: return onChangeFooterView_Model((TitleBinding) object, variation);
            case 4: return onChangeAtacarejoView_Model((ErrorBinding) object, variation);
            case 5: return onChangeErrorView_Model((LiveData) object, variation);
        }
        return false;
    }

    private boolean onChangeToolbarView_Model(LiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x1L;}
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView_Model(LiveData<Boolean> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x20L;}
            return true;
        }
        return false;
    }

    private boolean onChangeFooterView_Model(TitleBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x8L;}
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewState(MutableLiveData<String> object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x4L;}
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionModel(AnimationBaseBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x2L;}
            return true;
        }
        return false;
    }

    private boolean onChangeAtacarejoView_Model(ErrorBinding object, int variation) {
        if (variation == BR._all) {
            synchronized(this) { mDirtyFlags |= 0x10L;}
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
        this.footerView.setLifecycleOwner(owner);
        this.headerView.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means bits set by a callback during this pass trigger a further
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompletionListener mTabModel = this.tabModel;
        GroceriesTabsViewState mViewModel = this.viewModel;
        // 0x140 is invalidate-all or a new tab model; either one re-sends the listener.
        long listenerFlags = 0x140L & dirtyFlags;
        Boolean showError = null;
        Boolean showLoading;
        String title;
        // 0x1a5 is invalidate-all, viewModel and slots 5, 2 and 0. For example, when the loading
        // LiveData in slot 0 emits, it sets 0x1. Mask 0x181 matches, so loading is re-read, while
        // 0x184 and 0x1a0 do not match, so title and error are neither re-read nor pushed.
        if ((dirtyFlags & 0x1a5L) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<Boolean> loadingData;
                if (mViewModel != null) {
                    loadingData = mViewModel.getShowLoading();
                } else {
                    loadingData = null;
                }
                // Moves slot 0's observer to the current view model's loading LiveData. A null
                // view model clears the slot and leaves the loading value null.
                updateLiveDataRegistration(0, loadingData);
                if (loadingData != null) {
                    showLoading = loadingData.getValue();
                } else {
                    showLoading = null;
                }
            } else {
                showLoading = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> titleData;
                if (mViewModel != null) {
                    titleData = mViewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Boolean> errorData;
                if (mViewModel != null) {
                    errorData = mViewModel.getShowError();
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(5, errorData);
                if (errorData != null) {
                    // showError starts as null, so a null LiveData and a skipped block both leave
                    // it null.
                    showError = errorData.getValue();
                }
            }
        } else {
            showError = null;
            showLoading = null;
            title = null;
        }

        // Each push uses the same mask as its read, so values left null by a skipped read never
        // overwrite a view.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.headerView.setVisible(showError);
        }
        if (listenerFlags != 0L) {
            this.headerView.setListener(mTabModel);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.footerView.setValue(showLoading);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.titleBinding.setTitle(title);
        }
        // Included bindings are flushed after receiving their new values, so each included layout
        // renders what was just set in this pass.
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
    }

}
