/*
 * Pushes the search query from the view model's LiveData into the included search toolbar binding.
 * mDirtyFlags uses 0x1 for a whole-object change of the toolbar binding, 0x2 for the query
 * LiveData, 0x4 for setViewModel and 0x8 for invalidateAll. executeBindings snapshots and clears
 * the mask, then re-reads and re-registers the query when any of 0x2, 0x4 or 0x8 is set. It
 * applies the constant toolbar options only after invalidateAll, and finally runs the toolbar's
 * own bindings.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.NonNullLiveData;
import restaurant.menu.viewmodel.RestaurantMenuSearchViewModel;
import na2.ResourceIdHolder;
import searchtoolbarview.SearchToolbarViewModel;
import dishlist.BindingIds;
import dishlist.ViewIds;

public class SearchContentBindingImpl extends SearchContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public SearchContentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to 5 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindingComponents) {
        // Two observed-field slots: 0 for the toolbar binding and 1 for the query LiveData.
        super(bindingComponent, root, 2
            , (Group) bindingComponents[5]
            , (TextView) bindingComponents[4]
            , (TextView) bindingComponents[3]
            , (RecyclerView) bindingComponents[2]
            , (ConstraintLayout) bindingComponents[0]
            , (SearchToolbarViewModel) bindingComponents[1]
        );
        this.rootLayout.setTag(null);

        this.setContainedBinding(searchToolbar);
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
        // Pending work in the toolbar keeps this binding pending.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is bit 0x8, which is contained in mask 0xe, so a full invalidation re-reads the
            // query and reapplies the toolbar options.
            mDirtyFlags = 8L;
        }
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSearchToolbar((SearchToolbarViewModel) object, fieldId);
        case 1 :
            return onChangeQuery((NonNullLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchToolbar(final SearchToolbarViewModel SearchToolbar, final int fieldId) {
        // Only whole-object changes set a bit; other ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuery(final NonNullLiveData<String> Query, final int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(final RestaurantMenuSearchViewModel ViewModel) {
        this.searchViewModel = ViewModel;
        synchronized(this) {

            // Bit 0x4 makes executeBindings fetch the query LiveData from the new view model.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RestaurantMenuSearchViewModel ViewModel = this.searchViewModel;
        String queryValue = null;
        // 0xe is 0x8, 0x4 and 0x2. A query emission alone gives mask 0x2, and 0x2 & 0xe = 2, so
        // the query is re-read. A mask of 0x1 from the toolbar alone gives 0 and skips the read.
        if ((dirtyFlags & 0xeL) != 0) {

                final NonNullLiveData<String> ViewModelQueryLiveData = (ViewModel != null) ? ViewModel.getQueryLiveData() : null;
                // Slot 1 matches case 1 in onFieldChange, so later emissions of this LiveData set
                // bit 0x2.
                updateLiveDataRegistration(1, ViewModelQueryLiveData);

                // With no view model or no LiveData, queryValue stays null and null is passed to
                // setQuery.
                if (ViewModelQueryLiveData != null) {
                    queryValue = ViewModelQueryLiveData.getValue();
                }
        }
        // only after invalidateAll
        if ((dirtyFlags & 0x8L) != 0) {

            // Neither value depends on a variable, so later passes have nothing to reapply here.
            this.searchToolbar.setImeOptions(6);
            this.searchToolbar.setShowSearch(Boolean.FALSE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read, so setQuery receives the value read in this pass.
            this.searchToolbar.setQuery(queryValue);
        }
        // Runs last, so the toolbar binds with the values just set.
        ViewDataBinding.executeBindingsOn(this.searchToolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0 /* index */, new String[] { "search_toolbar" }, new int[] { 1 }, new int[] { ResourceIdHolder.resourceId } );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ViewIds.recyclerView, 2);
        sViewsWithIds.put( ViewIds.subtitleText, 3);
        sViewsWithIds.put( ViewIds.titleText, 4);
        sViewsWithIds.put( ViewIds.resultsGroup, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((RestaurantMenuSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
