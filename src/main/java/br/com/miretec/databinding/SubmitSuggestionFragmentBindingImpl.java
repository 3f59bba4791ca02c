/*
 * Binds a root LinearLayout that wraps two included layouts, a simple toolbar and the restaurant
 * suggestion form. The static tables tell mapBindings to put the root in slot 0, the toolbar
 * binding in slot 1 and the form binding in slot 2. The private constructor hands slots 1 and 2 to
 * the parent class and then invalidates everything. The binding has no variables of its own, so
 * each pass only tracks whether an included binding changed. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to toolbar and form.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SubmitSuggestionFragmentBindingImpl extends SubmitSuggestionFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; setIncludes attaches both included layouts to the root at slot 0,
        // pairing each layout name with its slot and layout resource by position.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_simple_toolbar", "suggest_restaurant_form"},
            new int[] {1, 2},
            new int[] {br.com.miretec.R.layout.common_simple_toolbar,
                br.com.miretec.R.layout.suggest_restaurant_form});
        // No view is looked up by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubmitSuggestionFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmitSuggestionFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the form is field 0 and the toolbar field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (br.com.miretec.databinding.SuggestRestaurantFormBinding) bindings[2]
            , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 remains and any form or toolbar bits are
                // dropped; the included bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each included binding, stopping at the first one with
        // work pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (form.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForm((br.com.miretec.databinding.SuggestRestaurantFormBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForm(br.com.miretec.databinding.SuggestRestaurantFormBinding Form, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Marks the form bit. Returning true reports the change as handled, while any
                    // fieldId other than 0 sets nothing and returns false.
                    mDirtyFlags |= 0x1L;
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
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change reported while the children
        // rebind sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(form);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Form
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
