/*
 * Binds a ShoppingListViewState to the category layout. Its loading LiveData drives the included
 * loading binding and hides the items list while loading, its shopping-list LiveData feeds the
 * RecyclerView, and its dialog-visible LiveData toggles the title. setViewModel and the LiveData
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, then re-registers and reads only the LiveData whose bits are set. The included loading
 * binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of every pass.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding6.ViewBindingKt;

import alrenix.ViewTypedUiModel;

import app.designsystem.binding.ViewExtensionsKt;

import app.groceries.detail2.ShoppingListViewState;

import app.resource.ids.GroceriesAndroidIds;

import java.util.List;

import app.ui.binding10.AnimationBaseBinding;

import app.resources.ids9.BR;
import app.resources.ids9.ViewIds;

public class LoadingCategoryBinding extends CategoryBinding {
    /**
     * Sized for the ten view slots; the single include is registered below under the root, at
     * index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    // Bits: 1 loading, 2 loading view, 4 shopping lists, 8 dialog visible, 16 view model, 32 invalidate all
    private long dirtyFlags;
    /**
     * The list last given to setItems, passed back as the previous value on the next call.
     */
    private List<ViewTypedUiModel> items;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingListViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // These indices match the local field ids used with updateLiveDataRegistration in
        // executeBindings: 0 is loading, 2 is shopping lists and 3 is dialog visible. Index 1 is
        // routed to the included loading binding.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeEmptyState((MutableLiveData) obj, i2);
                }
                return onChangeItems((MutableLiveData) obj, i2);
            }
            return onChangeLoadingState((AnimationBaseBinding) obj, i2);
        }
        return onChangeIsLoading((LiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding's LiveData observers follow the same lifecycle as
        // this binding's.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The included layout occupies slot 3, under the root at index 0.
        sIncludes.setIncludes(0, new String[]{"groceries_loading_view"}, new int[]{3}, new int[]{GroceriesAndroidIds.groceries_loading_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 9 are found by id; slot 1 (title) and slot 2 (list) are reached through tags
        // in the layout, and their tags are cleared in the constructor.
        sparseIntArray.put(ViewIds.category_background, 4);
        sparseIntArray.put(ViewIds.category_action, 5);
        sparseIntArray.put(ViewIds.category_end_guideline, 6);
        sparseIntArray.put(ViewIds.category_start_guideline, 7);
        sparseIntArray.put(ViewIds.category_divider, 8);
        sparseIntArray.put(ViewIds.category_empty, 9);
    }

    public LoadingCategoryBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: the root, the title, the list, the include and six views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LoadingCategoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // 4 is the number of observed local fields, matching the indices 0 to 3 handled in
        // onFieldChange.
        super(dataBindingComponent, view, 4, (AppCompatImageView) views[4], (View) views[8], (AppCompatTextView) views[1], (AnimationBaseBinding) views[3], (Guideline) views[7], (Guideline) views[6], (AppCompatTextView) views[5], (TextView) views[9], (RecyclerView) views[2]);
        // All bits stay set until invalidateAll below replaces them with 32.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        // Makes this binding the container of the included loading binding.
        setContainedBinding(this.loadingView);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this can return true even when
        // dirtyFlags is 0.
        return this.loadingView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 falls inside every mask in executeBindings (61, 49, 52 and 56), so the next pass
            // refreshes all views.
            this.dirtyFlags = 32L;
        }
        // Invalidates the include as well, so it rebinds on the same pass.
        this.loadingView.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLoadingState(AnimationBaseBinding animationBaseBinding, int i) {
        // Only whole-object changes (BR._all) mark the binding dirty; other property ids return
        // false and change nothing.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in none of the masks in executeBindings; the include is still refreshed by
            // executeBindingsOn at the end of the pass.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls in mask 49, so the loading value and the list visibility are read again.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItems(MutableLiveData<List<ViewTypedUiModel>> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 falls in mask 52, so the list items are refreshed.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeEmptyState(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 falls in mask 56, so the title visibility is refreshed.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // app.databinding9.CategoryBinding
    public void setViewModel(ShoppingListViewState shoppingListViewState) {
        // Assigned before the flag is set, so the pass that follows reads the new value.
        this.viewModel = shoppingListViewState;
        synchronized (this) {
            // Bit 16 is in every view mask, so a new view model causes all three LiveData sources
            // to be re-registered and read.
            this.dirtyFlags |= 16;
        }
        // Notifies observers of this binding's viewModel property, separately from the rebind
        // below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        Boolean isLoading;
        List shoppingLists;
        Boolean dialogVisible;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShoppingListViewState shoppingListViewState = this.viewModel;
        boolean showList = false;
        // 61 is the union of masks 49, 52 and 56; when none of them match, all three values stay
        // null.
        if ((flags & 61) != 0) {
            // 49 is invalidate all (32) plus view model (16) plus loading (1).
            if ((flags & 49) != 0) {
                LiveData<Boolean> loadingLiveData;
                if (shoppingListViewState != null) {
                    loadingLiveData = shoppingListViewState.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Replaces the observer on slot 0 with one on the current LiveData, or drops it
                // when that LiveData is null, so a previous view model no longer drives this
                // binding.
                updateLiveDataRegistration(0, loadingLiveData);
                if (loadingLiveData != null) {
                    isLoading = loadingLiveData.getValue();
                } else {
                    isLoading = null;
                }
                // safeUnbox turns null into false, so a missing value shows the list; for example,
                // a loading value of true gives showList false.
                showList = !ViewDataBinding.safeUnbox(isLoading);
            } else {
                isLoading = null;
            }
            // 52 is 32 plus 16 plus shopping lists (4).
            if ((flags & 52) != 0) {
                LiveData listsLiveData;
                if (shoppingListViewState != null) {
                    listsLiveData = shoppingListViewState.getShoppingLists();
                } else {
                    listsLiveData = null;
                }
                updateLiveDataRegistration(2, listsLiveData);
                if (listsLiveData != null) {
                    shoppingLists = (List) listsLiveData.getValue();
                } else {
                    shoppingLists = null;
                }
            } else {
                shoppingLists = null;
            }
            // 56 is 32 plus 16 plus dialog visible (8).
            if ((flags & 56) != 0) {
                LiveData dialogLiveData;
                if (shoppingListViewState != null) {
                    dialogLiveData = shoppingListViewState.getDialogVisible();
                } else {
                    dialogLiveData = null;
                }
                updateLiveDataRegistration(3, dialogLiveData);
                if (dialogLiveData != null) {
                    dialogVisible = (Boolean) dialogLiveData.getValue();
                } else {
                    dialogVisible = null;
                }
            } else {
                dialogVisible = null;
            }
        } else {
            isLoading = null;
            shoppingLists = null;
            dialogVisible = null;
        }
        if ((56 & flags) != 0) {
            // dialogVisible can be null here when there is no view model or its LiveData is
            // missing.
            ViewExtensionsKt.setVisible(this.titleView, dialogVisible);
        }
        if ((49 & flags) != 0) {
            // Both updates share mask 49, so the loading view and the list visibility always
            // change together.
            this.loadingView.setValue(isLoading);
            ViewExtensionsKt.setVisible(this.itemsList, showList);
        }
        long itemsFlags = flags & 52;
        if (itemsFlags != 0) {
            // The previous list is passed before this.items is overwritten below, so these two
            // blocks must stay in this order.
            ViewBindingKt.setItems(this.itemsList, this.items, shoppingLists);
        }
        if (itemsFlags != 0) {
            this.items = shoppingLists;
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }
}
