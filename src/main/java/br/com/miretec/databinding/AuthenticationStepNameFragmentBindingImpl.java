/*
 * Binds the name step layout: two LinearLayouts holding an included toolbar and an included terms
 * layout, plus first-name and last-name input layouts with their edit texts and a next button
 * found by id. mapBindings fills a nine-slot array that the private constructor passes up by
 * index. One dirty-flag long, locked on this, is set by invalidateAll or a change in either
 * include and cleared by executeBindings, which rebinds only the includes because no variables are
 * declared.
 */
package br.com.miretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AuthenticationStepNameFragmentBindingImpl extends AuthenticationStepNameFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots = 2 LinearLayouts + 2 includes + 5 views by id: the first-name layout and
        // input, the last-name layout and input, and the next button.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // Terms is registered before toolbar, which is harmless because each setIncludes call is
        // keyed by its own slot index.
        sIncludes.setIncludes(1, 
            new String[] {"authentication_step_terms"},
            new int[] {3},
            new int[] {br.com.miretec.R.layout.authentication_step_terms});
        sIncludes.setIncludes(0, 
            new String[] {"custom_activity_simple_toolbar"},
            new int[] {2},
            new int[] {br.com.miretec.R.layout.custom_activity_simple_toolbar});
        // These ids give slots 4 to 8 to views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.miretec.R.id.first_name_layout, 4);
        sViewsWithIds.put(br.com.miretec.R.id.first_name_input, 5);
        sViewsWithIds.put(br.com.miretec.R.id.last_name_layout, 6);
        sViewsWithIds.put(br.com.miretec.R.id.last_name_input, 7);
        sViewsWithIds.put(br.com.miretec.R.id.next_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AuthenticationStepNameFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthenticationStepNameFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In each pair the input comes before its layout but sits in the higher slot: first name 5
        // and 4, last name 7 and 6.
        super(bindingComponent, root, 2
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[5]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[4]
            , (br.com.miretec.toolkit.view.ClearableEditText) bindings[7]
            , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[6]
            , (br.com.miretec.toolkit.view.LoadingButton) bindings[8]
            , (br.com.miretec.databinding.AuthenticationStepTermsBinding) bindings[3]
            , (br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags left on the two LinearLayouts after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding before invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any earlier bits become just 0x4, the full-rebind
                // bit, and both includes are invalidated too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        termsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has flags set; otherwise the toolbar and then the terms binding are
        // asked.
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
        // With no variables in the layout, every id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        termsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the terms binding and 1 the toolbar; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsLayout((br.com.miretec.databinding.AuthenticationStepTermsBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((br.com.miretec.databinding.CustomActivitySimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsLayout(br.com.miretec.databinding.AuthenticationStepTermsBinding TermsLayout, int fieldId) {
        // Only fieldId 0 counts, setting bit 0x1 for the terms binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.miretec.databinding.CustomActivitySimpleToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts, setting bit 0x2 for the toolbar.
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
        // Taking and zeroing the flags together keeps a change raised mid-pass for the following
        // pass.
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
