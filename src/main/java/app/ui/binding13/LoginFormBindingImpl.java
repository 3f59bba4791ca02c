/*
 * Concrete binding for the login form. mapBindings fills ten slots, and the constructor casts them
 * into the typed fields and links the two included bindings. All state is a bit mask guarded by
 * this object's lock. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each extend to the toolbar and terms bindings. The layout binds no variables, so a rebind only
 * clears the mask and flushes both children.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;

import authentication.BindingConstants;
import app.layoutres.LayoutResources;
import authentication.ResourceIds;

import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

public class LoginFormBindingImpl extends LoginFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten slots: the ConstraintLayout root at 0, a LinearLayout at 1, the toolbar include at
        // 2, the terms include at 3, and id-bearing views at 4 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits directly in the root at slot 0. The terms include on the next
        // line sits inside the LinearLayout at slot 1.
        sIncludes.setIncludes(0, new String[] {"custom_activity_simple_toolbar"}, new int[] {2}, new int[] {ToolbarLayout.custom_activity_simple_toolbar});
        sIncludes.setIncludes(1, new String[] {"authentication_step_terms"}, new int[] {3}, new int[] {LayoutResources.authentication_step_terms});
        sViewsWithIds.put(ResourceIds.header_text, 4);
        sViewsWithIds.put(ResourceIds.email_layout, 5);
        sViewsWithIds.put(ResourceIds.email_edit_text, 6);
        sViewsWithIds.put(ResourceIds.password_layout, 7);
        sViewsWithIds.put(ResourceIds.password_edit_text, 8);
        sViewsWithIds.put(ResourceIds.submit_button, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearRoot;

    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matched by onFieldChange: 0 for the terms section and 1 for the
        // toolbar. Each cast depends on the slot numbers above; for example, the submit button is
        // read from slot 9.
        super(bindingComponent, root, 2
            , (ClearableEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (ClearableEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (LoadingButton) bindings[9]
            , (TextView) bindings[4]
            , (CheckboxRowBinding) bindings[3]
            , (ToolbarBinding) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Neither container has an id, so each tag is cleared once mapping has used it to find the
        // view.
        this.rootLayout.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setContainedBinding(this.termsSection);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes after the fields are assigned, because invalidateAll calls into both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.toolbar.setLifecycleOwner(lifecycle_owner);
        this.termsSection.setLifecycleOwner(lifecycle_owner);
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. 0x1 and 0x2 record whole-object changes from
                // the terms section and the toolbar.
                mDirtyFlags = 0x4L;
        }

        this.toolbar.invalidateAll();        this.termsSection.invalidateAll();        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Even when this binding's own mask is clear, a pending toolbar or terms binding still
        // makes the form report pending work.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        }
        if(this.termsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTermsSection(CheckboxRowBinding TermsSection, int fieldId) {
        // Only the whole-object field id marks the section dirty. Any other id returns false.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTermsSection((CheckboxRowBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children are flushed, so a change raised during this pass stays
            // recorded for the next one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.termsSection);
    }
}
