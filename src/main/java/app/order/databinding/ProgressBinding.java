/*
 * Resolves the views of the progress layout, which has no variables or expressions: four progress
 * bars found by id and the container root found by tag. The dirty-flag cycle runs once after
 * construction, but executeBindings has nothing to write and only clears the flag.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources9.ViewIds;

public class ProgressBinding extends ProgressBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts NO_ID_INFO = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // The four progress bars take slots 1 to 4 by view id; slot 0 is left for the root
        // container.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.progressSecondary, 1);
        VIEW_IDS.put(ViewIds.progressThird, 2);
        VIEW_IDS.put(ViewIds.progressFourth, 3);
        VIEW_IDS.put(ViewIds.progressPrimary, 4);
    }

    public ProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_ID_INFO, VIEW_IDS));
    }
    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 4 becomes progressPrimary and slot 1 progressSecondary, matching the
        // parent's parameter order, while slot 0 is the container.
        super(bindingComponent, root, 0
            , (br.com.miretec.core.toolkit.view.CustomProgressBar) bindings[4]
            , (br.com.miretec.core.toolkit.view.CustomProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.miretec.core.toolkit.view.CustomProgressBar) bindings[2]
            , (br.com.miretec.core.toolkit.view.CustomProgressBar) bindings[3]
            );
        // Clears the tag used to find the container during mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit so hasPendingBindings reports work until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a change to handle.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
