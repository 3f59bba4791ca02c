/*
 * Concrete binding for the checkout form. One mapBindings pass over the inflated tree fills
 * fifteen slots, which the private constructor casts into the typed fields, including the two
 * included bindings. State is a bit mask guarded by this object's lock. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner also apply to both included bindings,
 * so the sections rebind with the form and observe the same lifecycle. The layout binds no
 * variables, so a rebind only clears the mask and flushes the children.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;

import authentication.BindingConstants;
import app.layoutres.LayoutResources;
import authentication.ResourceIds;

import br.com.miretec.designsystem.button.DropdownButton;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.MaskedTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public class CheckoutFormBindingImpl extends CheckoutFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fifteen slots: the ScrollView root at 0, the ConstraintLayout hosting both includes at
        // 1, the toolbar include at 2, the terms include at 3, and the id-bearing views at 4
        // through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes are registered on slot 1, the ConstraintLayout, so they are nested in it
        // rather than directly in the ScrollView.
        sIncludes.setIncludes(1, new String[] {"custom_activity_simple_toolbar", "authentication_step_terms"}, new int[] {2, 3}, new int[] {ToolbarLayout.custom_activity_simple_toolbar, LayoutResources.authentication_step_terms});
        sViewsWithIds.put(ResourceIds.label_three, 4);
        sViewsWithIds.put(ResourceIds.country_dropdown, 5);
        sViewsWithIds.put(ResourceIds.masked_input_layout, 6);
        sViewsWithIds.put(ResourceIds.input_edit_text, 7);
        sViewsWithIds.put(ResourceIds.hint_text, 8);
        sViewsWithIds.put(ResourceIds.label_two, 9);
        sViewsWithIds.put(ResourceIds.barrier, 10);
        sViewsWithIds.put(ResourceIds.label_one, 11);
        sViewsWithIds.put(ResourceIds.footer_layout, 12);
        sViewsWithIds.put(ResourceIds.continue_button, 13);
        sViewsWithIds.put(ResourceIds.confirm_button, 14);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CheckoutFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    private CheckoutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange: 0 for the checkbox section
        // and 1 for the toolbar. Each cast below relies on the slot numbers fixed in the static
        // block; for example, labelThree comes from slot 4, mapped from label_three.
        super(bindingComponent, root, 2
            , (Barrier) bindings[10]
            , (LoadingButton) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[7]
            , (MaskedTextInputLayout) bindings[6]
            , (LoadingButton) bindings[14]
            , (DropdownButton) bindings[5]
            , (CheckboxRowBinding) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (ToolbarBinding) bindings[2]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the tags that the mapping step read to locate these two container views, which
        // carry no id.
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes this binding the container of each included binding.
        setContainedBinding(this.checkboxSection);
        setContainedBinding(this.toolbarSection);
        setRootTag(root);
        // Placed after all fields are assigned, because invalidateAll calls into both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.toolbarSection.setLifecycleOwner(lifecycle_owner);
        this.checkboxSection.setLifecycleOwner(lifecycle_owner);
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Bits 0x1 and 0x2 are set only by change
                // reports from the checkbox section and the toolbar.
                mDirtyFlags = 0x4L;
        }

        // Both sections are invalidated too, so the requested rebind reaches every nested view.
        this.toolbarSection.invalidateAll();        this.checkboxSection.invalidateAll();        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // This binding's own flags are checked first. If they are clear, either included binding
        // with pending work still makes the whole form pending.
        if(this.toolbarSection.hasPendingBindings()) {
            return true;
        }
        if(this.checkboxSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTermsSection(CheckboxRowBinding TermsSection, int fieldId) {
        // Only a whole-object change marks the section. Any other field id returns false, so the
        // change counts as unhandled.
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
            // Cleared under the lock before the children run, so a change raised during this pass
            // leaves its bit set for the next one.
            mDirtyFlags = 0;
        }
        // Both children are flushed from inside this pass, toolbar first.
        ViewDataBinding.executeBindingsOn(this.toolbarSection);
        ViewDataBinding.executeBindingsOn(this.checkboxSection);
    }
}
