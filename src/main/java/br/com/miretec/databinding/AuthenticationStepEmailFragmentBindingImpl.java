/*
 * Binds the email step layout: an included toolbar and included terms layout inside two
 * LinearLayouts, plus a step title, an email input layout, its edit text and a next button found
 * by id. mapBindings fills an eight-slot array that the private constructor hands to the parent by
 * index. A dirty-flag long, locked on this, is raised by invalidateAll or by a change in either
 * include and emptied by executeBindings, which only rebinds the two includes, since the layout
 * binds no variables.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AuthenticationStepEmailFragmentBindingImpl extends AuthenticationStepEmailFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 the LinearLayouts, 2 the toolbar, 3 the terms, 4 to 7 the title,
        // email layout, email input and next button; 2 + 2 + 4 = 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar is nested in slot 0's view and stored in slot 2; the terms layout is nested
        // in slot 1's view and stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"custom_activity_simple_toolbar"},
            new int[] {2},
            new int[] {br.com.miretec.R.layout.custom_activity_simple_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"authentication_step_terms"},
            new int[] {3},
            new int[] {br.com.miretec.R.layout.authentication_step_terms});
        // Views without a binding tag are found by these ids and placed in slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.step_title, 4);
        sViewsWithIds.put(br.com.miretec.R.id.email_layout, 5);
        sViewsWithIds.put(br.com.miretec.R.id.email_input, 6);
        sViewsWithIds.put(br.com.miretec.R.id.next_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AuthenticationStepEmailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthenticationStepEmailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick by slot, not by argument position: the email input is slot 6 but comes
        // before its layout in slot 5.
        super(bindingComponent, root, 2
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[5]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (br.com.miretec.databinding.AuthenticationStepTermsBinding) bindings[3]
            , (br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's binding tags from both LinearLayouts once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag lets the root view be traced back to this binding, and invalidateAll queues
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flags are replaced by 0x4, the full-rebind bit; the includes are
                // invalidated next so they rebind as well.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        termsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set, or else if either include has pending work.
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
        // No variables exist in this layout, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes are given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        termsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the local fields is the terms binding and slot 1 the toolbar; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsLayout((br.com.miretec.databinding.AuthenticationStepTermsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsLayout(br.com.miretec.databinding.AuthenticationStepTermsBinding TermsLayout, int fieldId) {
        // fieldId 0 marks the terms bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 marks the toolbar bit 0x2; together with the terms bit a double change reads
        // 0x3.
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
        // Flags are copied and zeroed in one locked step so a change raised during the pass is
        // kept for the next one.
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
