/*
 * Binds a market content screen by routing three LiveData<Boolean> values of the filter view
 * model, plus one listener, into four included bindings. mDirtyFlags holds one bit per source:
 * 0x1, 0x10 and 0x40 for the isLoading, isSuccess and isError LiveData; 0x2, 0x4, 0x8 and 0x20 for
 * the included bindings; 0x80 and 0x100 for the two variables; and 0x200 for invalidateAll.
 * Setters and change callbacks only set bits and request a rebind. executeBindings snapshots and
 * clears the mask, re-reads only the LiveData whose bits are set, pushes the values into the
 * children, and then runs each child's own bindings.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.menu2.MenuViewModel;
import app.resource.ids.GroceriesAndroidIds;
import app.ids.ToolbarLayout;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import dishlist.BindingIds;
import dishlist.LayoutIds;

public class MarketContentBindingImpl extends MarketContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;
    private final RelativeLayout mboundView1;

    public MarketContentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 is the root LinearLayoutCompat, 1 is the RelativeLayout, 2 is the toolbar
        // include under the root, and 3 to 5 are the three includes under the RelativeLayout, as
        // listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingComponents) {
        // Seven observed-field slots, one for each case 0 to 6 in onFieldChange; slots 0, 4 and 6
        // hold the LiveData registered in executeBindings.
        super(bindingComponent, root, 7
            , (DiscountProgressBinding) bindingComponents[3]
            , (ErrorBinding) bindingComponents[4]
            , (AnimationBaseBinding) bindingComponents[5]
            , (SimpleToolbarBinding) bindingComponents[2]
        );
        // Each included binding is marked as contained, so a rebind requested by a child is routed
        // through this binding.
        this.setContainedBinding(this.contentView);
        this.setContainedBinding(this.loadingView);
        this.setContainedBinding(this.errorView);

        this.mboundView0 = (LinearLayoutCompat) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindingComponents[1];
        this.mboundView1.setTag(null);

        this.setContainedBinding(toolbarView);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the four children keeps this binding reported as pending.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512L is bit 0x200, which appears in every mask that executeBindings tests. A full
            // invalidation therefore re-reads all LiveData and reapplies every child value,
            // including the two toolbar flags.
            mDirtyFlags = 512L;
        }
        toolbarView.invalidateAll();
        contentView.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases 0, 4 and 6 match the slots passed to updateLiveDataRegistration; the other cases
        // are dispatched by included-binding type.
        switch (localFieldId) {
        case 0 :
            return onChangeItemState((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeContentView((DiscountProgressBinding) object, fieldId);
        case 2 :
            return onChangeButtonViewModel((AnimationBaseBinding) object, fieldId);
        case 3 :
            return onChangeListingViewModel((SimpleToolbarBinding) object, fieldId);
        case 4 :
            return onChangeFilterLoading((LiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeProgressViewModel((ErrorBinding) object, fieldId);
        case 6 :
            return onChangeErrorState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds isLoading from the filter view model, so its bit 0x1 sits in mask 0x301, which
     * re-reads isLoading.
     */
    private boolean onChangeItemState(final LiveData<Boolean> ItemState, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentView(final DiscountProgressBinding ContentView, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewModel(final AnimationBaseBinding ButtonViewModel, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListingViewModel(final SimpleToolbarBinding ListingViewModel, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterLoading(final LiveData<Boolean> FilterLoading, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressViewModel(final ErrorBinding ProgressViewModel, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(final LiveData<Boolean> ErrorState, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setItemViewModel(final CompletionListener ItemViewModel) {
        // Stored in marketViewModel; bit 0x80 lets executeBindings hand it to loadingView as the
        // listener without touching any LiveData.
        this.marketViewModel = ItemViewModel;
        synchronized(this) {

            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setFilterViewModel(final MenuViewModel FilterViewModel) {
        // Stored in listViewModel; bit 0x100 makes executeBindings fetch and register all three
        // LiveData again from the new object.
        this.listViewModel = FilterViewModel;
        synchronized(this) {

            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.filterViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompletionListener ItemViewModel = this.marketViewModel;
        MenuViewModel FilterViewModel = this.listViewModel;
        Boolean isLoadingValue = null;
        Boolean isSuccessValue = null;
        Boolean isErrorValue = null;
        // 0x351 is the union of the three LiveData masks below, so the block is skipped when none
        // of them needs a re-read.
        if ((dirtyFlags & 0x351L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // A null view model yields null LiveData; slot 0 is then registered with null
                    // and null reaches errorView.setValue.
                    final LiveData<Boolean> FilterViewModelIsLoading = (FilterViewModel != null) ? FilterViewModel.isLoading() : null;
                    updateLiveDataRegistration(0, FilterViewModelIsLoading);

                    // getValue can be null before the LiveData holds a value; null is passed on
                    // unchanged.
                    isLoadingValue = (FilterViewModelIsLoading != null) ? FilterViewModelIsLoading.getValue() : null;
            }

            // 0x310 is 0x200, 0x100 and 0x10. When isSuccess alone emits, the mask is 0x10: 0x10 &
            // 0x351 and 0x10 & 0x310 are nonzero, while 0x10 & 0x301 and 0x10 & 0x340 are 0. Only
            // isSuccess is read, and only contentView.setVisible runs.
            if ((dirtyFlags & 0x310L) != 0) {
                    final LiveData<Boolean> FilterViewModelIsSuccess = (FilterViewModel != null) ? FilterViewModel.isSuccess() : null;
                    updateLiveDataRegistration(4, FilterViewModelIsSuccess);

                    isSuccessValue = (FilterViewModelIsSuccess != null) ? FilterViewModelIsSuccess.getValue() : null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    final LiveData<Boolean> FilterViewModelIsError = (FilterViewModel != null) ? FilterViewModel.isError() : null;
                    updateLiveDataRegistration(6, FilterViewModelIsError);

                    isErrorValue = (FilterViewModelIsError != null) ? FilterViewModelIsError.getValue() : null;
            }
        }
        // Uses the same mask as the read above, so a value is pushed only in a pass that has just
        // read it.
        if ((dirtyFlags & 0x310L) != 0) {

            this.contentView.setVisible(isSuccessValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // loadingView follows isError.
            this.loadingView.setVisible(isErrorValue);
        }
        // 0x280 is invalidateAll plus setItemViewModel; LiveData changes never resend the
        // listener.
        if ((dirtyFlags & 0x280L) != 0) {

            this.loadingView.setListener(ItemViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // errorView follows isLoading.
            this.errorView.setValue(isLoadingValue);
        }
        // only after invalidateAll
        if ((dirtyFlags & 0x200L) != 0) {

            // Both values are constants that depend on no variable, so a full invalidation is the
            // only time they need setting.
            this.toolbarView.setFlagThree(true);
            this.toolbarView.setFlagFive(true);
        }
        // The children run after this binding has pushed new values into them, so they bind with
        // the current values in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarView);
        ViewDataBinding.executeBindingsOn(this.contentView);
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0 /* index */, new String[] { "deprecated_common_simple_toolbar" }, new int[] { 2 }, new int[] { ToolbarLayout.simpleToolbar } );
        sIncludes.setIncludes(1 /* index */, new String[] { "dish_list_market_content", "groceries_error_view", "groceries_loading_view" }, new int[] { 3, 4, 5 }, new int[] { LayoutIds.dishListMarketContent, GroceriesAndroidIds.groceriesErrorView, GroceriesAndroidIds.groceriesLoadingView } );
        // Apart from the includes, no views are looked up by id.
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.itemViewModel == variableId) {
            setItemViewModel((CompletionListener) variable);
            return true;
        }
        if (BindingIds.filterViewModel == variableId) {
            setFilterViewModel((MenuViewModel) variable);
            return true;
        }
        return false;
    }
}
