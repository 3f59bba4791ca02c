/*
 * Concrete binding for the search suggestion screen. One mapBindings pass fills a 14-slot array
 * with the root, the tagged wrapper layouts, the bindings of five included layouts and the views
 * found by id, and the constructor hands these up to the abstract type. It keeps one dirty bit per
 * include plus one for a full invalidation. Lifecycle owner changes, invalidation, pending checks
 * and execution are all forwarded to the five children in the same order: toolbar, seeMoreError,
 * listFooter, emptyState, error. There are no layout variables, so setVariable keeps nothing.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class SearchSuggestionFragmentBindingImpl extends SearchSuggestionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 13: slots 0 to 3 are tagged containers, 4 to 8 are included bindings
        // and 9 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Each setIncludes call names the parent slot, then the layout name, target slot and
        // layout id of each include inside it. For example, the footer lives inside slot 2 and
        // lands in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"search_suggestion_footer"},
            new int[] {6},
            new int[] {R.layout.search_suggestion_footer});
        sIncludes.setIncludes(3, 
            new String[] {"common_error_state"},
            new int[] {5},
            new int[] {R.layout.common_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"search_suggestion_fragment_toolbar"},
            new int[] {4},
            new int[] {R.layout.search_suggestion_fragment_toolbar});
        // The root, slot 0, directly holds two includes: the empty state in slot 7 and the general
        // error in slot 8. Slot 8 is kept apart from slot 5 even though both use the
        // common_error_state layout.
        sIncludes.setIncludes(0, 
            new String[] {"search_suggestion_empty_state", "common_error_state"},
            new int[] {7, 8},
            new int[] {R.layout.search_suggestion_empty_state,
                R.layout.common_error_state});
        // Changing a slot number here means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.see_more_button, 11);
        sViewsWithIds.put(R.id.see_more_loading, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    /**
     * Bits 0x1 through 0x10 follow onFieldChange's local field ids 0 to 4, and 0x20 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public SearchSuggestionFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must cover the highest slot used above, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each included binding handled in onFieldChange.
        // Each cast must match the slot table; slot 3, for example, is the FrameLayout that wraps
        // the see-more error.
        super(bindingComponent, root, 5
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (br.com.miretec.databinding.SearchSuggestionEmptyStateBinding) bindings[7]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (br.com.miretec.databinding.SearchSuggestionFooterBinding) bindings[6]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[5]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[12]
            , (br.com.miretec.databinding.SearchSuggestionFragmentToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // seeMoreButtonContainer is slot 3, a tagged container rather than an id lookup, so its
        // marker tag is cleared like those of the three wrapper views.
        this.seeMoreButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 and then invalidates each included binding too, so a
                // full refresh reaches the whole tree.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        seeMoreError.invalidateAll();
        listFooter.invalidateAll();
        emptyState.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and then each child in turn; the first pending one returns
        // true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (seeMoreError.hasPendingBindings()) {
            return true;
        }
        if (listFooter.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so each included binding observes with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        seeMoreError.setLifecycleOwner(lifecycleOwner);
        listFooter.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 error, 1 listFooter, 2 toolbar, 3 seeMoreError, 4
        // emptyState. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeListFooter((br.com.miretec.databinding.SearchSuggestionFooterBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((br.com.miretec.databinding.SearchSuggestionFragmentToolbarBinding) object, fieldId);
            case 3 :
                return onChangeSeeMoreError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 4 :
                return onChangeEmptyState((br.com.miretec.databinding.SearchSuggestionEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all fields changed"
    private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: with flags at 0x20, fieldId 0 sets bit 0x2 so the flags become 0x22, and the method
     * returns true. Any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeListFooter(br.com.miretec.databinding.SearchSuggestionFooterBinding ListFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for the toolbar.
     */
    private boolean onChangeToolbar(br.com.miretec.databinding.SearchSuggestionFragmentToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x8, kept apart from the general error's 0x1 even though both are
     * CommonErrorStateBinding.
     */
    private boolean onChangeSeeMoreError(br.com.miretec.databinding.CommonErrorStateBinding SeeMoreError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x10, the highest per-field bit and just below the invalidation bit 0x20.
     */
    private boolean onChangeEmptyState(br.com.miretec.databinding.SearchSuggestionEmptyStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. This binding sets no views itself,
            // so the pass only runs each child's pending bindings, in the same order as
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(seeMoreError);
        executeBindingsOn(listFooter);
        executeBindingsOn(emptyState);
        executeBindingsOn(error);
    }
}
