/*
 * Concrete binding for the restaurant suggestion screen. mapBindings fills 13 slots: three
 * container views (slots 0 to 2) hosting included layouts, the five included bindings, and five
 * plain views found by id. The constructor passes those slots to the parent fields, clears tags on
 * the three containers and invalidates. The five included bindings are also the five observed
 * local fields, and a change in any of them sets its own dirty bit. Invalidation, pending checks,
 * the lifecycle owner and binding passes are each forwarded to all five children in a fixed order.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SuggestRestaurantFragmentBindingImpl extends SuggestRestaurantFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root RelativeLayout) includes the toolbar at slot 3 and an error state at
        // slot 7. Slot 1 (a LinearLayout) includes search at 4 and the form at 6. Slot 2 includes
        // a second error state at 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar", "common_error_state"},
            new int[] {3, 7},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar,
                br.com.miretec.R.layout.common_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"suggest_restaurant_search", "suggest_restaurant_form"},
            new int[] {4, 6},
            new int[] {br.com.miretec.R.layout.suggest_restaurant_search,
                br.com.miretec.R.layout.suggest_restaurant_form});
        // The error-state layout is included twice: slot 2's copy becomes seeMoreError and slot
        // 0's copy becomes error.
        sIncludes.setIncludes(2, 
            new String[] {"common_error_state"},
            new int[] {5},
            new int[] {br.com.miretec.R.layout.common_error_state});
        // Id lookups fill slots 8 to 12, after every container and include slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.content_container, 8);
        sViewsWithIds.put(comeya.android.R.id.list, 9);
        sViewsWithIds.put(br.com.miretec.R.id.see_more_button, 10);
        sViewsWithIds.put(br.com.miretec.R.id.see_more_loading, 11);
        sViewsWithIds.put(comeya.android.R.id.loading, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SuggestRestaurantFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SuggestRestaurantFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, numbered as in onFieldChange: 0 error, 1 form, 2 search, 3 toolbar, 4
        // seeMoreError. The casts follow the slot tables; for example, seeMoreButtonContainer is
        // slot 2 and loading is slot 12.
        super(bindingComponent, root, 5
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[7]
            , (br.com.miretec.databinding.SuggestRestaurantFormBinding) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[12]
            , (br.com.miretec.databinding.SuggestRestaurantSearchBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[5]
            , (br.com.miretec.toolkit.view.LoadingView) bindings[11]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // seeMoreButtonContainer hosts an include, so its tag is cleared after mapping, like those
        // of mboundView0 and mboundView1.
        this.seeMoreButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5, dropping the five child bits; each child is then invalidated on
                // its own.
                mDirtyFlags = 0x20L;
        }
        // Children are handled in the order toolbar, search, seeMoreError, form, error, which is
        // the same order used by hasPendingBindings, setLifecycleOwner and executeBindings.
        toolbar.invalidateAll();
        search.invalidateAll();
        seeMoreError.invalidateAll();
        form.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; the first child with pending work ends the scan.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (seeMoreError.hasPendingBindings()) {
            return true;
        }
        if (form.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        seeMoreError.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The two error-state cases share a type and differ only by localFieldId, 0 for error and
        // 4 for seeMoreError, so swapping those ids would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeForm((br.com.miretec.databinding.SuggestRestaurantFormBinding) object, fieldId);
            case 2 :
                return onChangeSearch((br.com.miretec.databinding.SuggestRestaurantSearchBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
            case 4 :
                return onChangeSeeMoreError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Bit 0 is for error; only fieldId 0 sets it and returns true, and any other
                    // fieldId is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeForm(br.com.miretec.databinding.SuggestRestaurantFormBinding Form, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearch(br.com.miretec.databinding.SuggestRestaurantSearchBinding Search, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeeMoreError(br.com.miretec.databinding.CommonErrorStateBinding SeeMoreError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 4 is the highest child bit; bit 5 is the one that invalidateAll sets.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock lets a child change arriving during the pass set a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same fixed order.
        executeBindingsOn(toolbar);
        executeBindingsOn(search);
        executeBindingsOn(seeMoreError);
        executeBindingsOn(form);
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Error
        flag 1 (0x2L): Form
        flag 2 (0x4L): Search
        flag 3 (0x8L): Toolbar
        flag 4 (0x10L): SeeMoreError
        flag 5 (0x20L): null
    flag mapping end*/
}
