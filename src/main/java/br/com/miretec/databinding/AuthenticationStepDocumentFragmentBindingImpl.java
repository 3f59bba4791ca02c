/*
 * Binds the document step layout: a root LinearLayout that holds an included toolbar, a second
 * LinearLayout that holds an included terms layout, and an input layout, its edit text and a next
 * button found by id. The public constructor has mapBindings walk the view tree into a seven-slot
 * array, and the private constructor passes those slots up to the parent's fields. One long of
 * dirty flags, locked on this, is set by invalidateAll and the change callbacks and cleared by
 * executeBindings, which then runs the two included bindings. No variables are bound, so each pass
 * only refreshes the includes.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AuthenticationStepDocumentFragmentBindingImpl extends AuthenticationStepDocumentFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two LinearLayouts, 2 and 3 the toolbar and terms bindings,
        // 4 to 6 the views found by id; mapBindings gets the same count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included inside the view in slot 0 and its binding is stored in slot 2;
        // the terms layout sits inside slot 1's view and goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"custom_activity_simple_toolbar"},
            new int[] {2},
            new int[] {br.com.miretec.R.layout.custom_activity_simple_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"authentication_step_terms"},
            new int[] {3},
            new int[] {br.com.miretec.R.layout.authentication_step_terms});
        // Maps view ids to slots so mapBindings can also store views that have an id but no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.document_layout, 4);
        sViewsWithIds.put(br.com.miretec.R.id.document_input, 5);
        sViewsWithIds.put(br.com.miretec.R.id.next_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AuthenticationStepDocumentFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields, one per included binding; bindings[5] is the
     * edit text and bindings[4] its layout, following the sViewsWithIds slots.
     */
    private AuthenticationStepDocumentFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[5]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[4]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[6]
            , (br.com.miretec.databinding.AuthenticationStepTermsBinding) bindings[3]
            , (br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read from the layout, so these views keep no binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so every earlier flag is replaced by 0x4, the full-rebind flag;
        // both includes are invalidated too before requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        termsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each included binding; any one that is
        // pending makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (termsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes both included bindings observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        termsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the terms binding and 1 the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsLayout((br.com.miretec.databinding.AuthenticationStepTermsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsLayout(br.com.miretec.databinding.AuthenticationStepTermsBinding TermsLayout, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and reports a change; any other field id leaves the flags
        // as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock keeps a change flagged during the pass for the next
        // one; for example 0x3, after both includes changed, is taken here and reset to 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(termsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
