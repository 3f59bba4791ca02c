/*
 * Builds the search screen binding from a fourteen-slot view map, where three container views hold
 * included layouts: the empty state, the error state and two copies of the search toolbar. The
 * three public includes are watched as fields, and each change from one sets its own dirty bit.
 * Invalidation, pending checks, lifecycle owners and binding passes are all passed down to the
 * four child bindings. A pass clears this binding's flags, then runs each child's pending bindings
 * in a fixed order.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import br.com.miretec.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count that mapBindings uses below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1, the coordinator, holds two includes: search_empty_state goes to slot
        // 6 and common_error_state to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"search_empty_state", "common_error_state"},
            new int[] {6, 7},
            new int[] {br.com.miretec.R.layout.search_empty_state, br.com.miretec.R.layout.common_error_state});
        // The collapsing toolbar in slot 2 includes a search_toolbar whose binding goes to slot 5,
        // the public toolbar field.
        sIncludes.setIncludes(2, 
            new String[] {"search_toolbar"},
            new int[] {5},
            new int[] {R.layout.search_toolbar});
        // The tab container in slot 3 includes a second search_toolbar, placed in slot 4 and kept
        // only as mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"search_toolbar"},
            new int[] {4},
            new int[] {R.layout.search_toolbar});
        // Id-based slots 8 to 13 follow the include slots, so the highest index, 13, sets the
        // count of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(comeya.android.R.id.loading, 12);
        sViewsWithIds.put(comeya.android.R.id.list, 13);
    }
    /**
     * Binding of the toolbar included inside the tab container; it has no public field, so only
     * this class drives it.
     */
    @Nullable
    private final br.com.miretec.databinding.SearchToolbarBinding mboundView3;

    public SearchFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root, three containers, four include bindings and six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched fields, matching the three onChange handlers. Slot 0, the
        // root FrameLayout, becomes searchContainer; slot 5 is the toolbar and slot 4 is kept
        // separately below.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (br.com.miretec.databinding.SearchEmptyStateBinding) bindings[6]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (br.com.miretec.databinding.SearchToolbarBinding) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        // Clears binding tags on the tagged container views once they are mapped.
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        // Registered as contained like the three public includes, so its rebinds also go through
        // this binding.
        this.mboundView3 = (br.com.miretec.databinding.SearchToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.searchContainer.setTag(null);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, set above the three per-child bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so every included layout rebinds along with the
        // parent.
        mboundView3.invalidateAll();
        toolbar.invalidateAll();
        emptyState.invalidateAll();
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, even when this binding's own flags are zero.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each child so that their lifecycle-aware bindings follow the same
        // owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping at the end of the class: 0 is errorState, 1 is
        // toolbar, 2 is emptyState; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((br.com.miretec.databinding.SearchToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((br.com.miretec.databinding.SearchEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(br.com.miretec.databinding.CommonErrorStateBinding ErrorState, int fieldId) {
        // Only fieldId 0 marks the child as changed; for example, a toolbar change ORs in 0x2, so
        // flags of 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.SearchToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(br.com.miretec.databinding.SearchEmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are cleared but not read; each child runs its own pending bindings in this fixed
        // order.
        executeBindingsOn(mboundView3);
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
        executeBindingsOn(errorState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): emptyState
    flag mapping end*/
}
