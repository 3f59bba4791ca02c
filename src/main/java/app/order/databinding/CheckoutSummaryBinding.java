/*
 * Binds a layout that declares no variables and no expressions, so it only resolves views.
 * mapBindings fills 15 slots; the constructor hands slots 1 to 14 to the parent as typed views and
 * keeps slot 0 as its own root. The dirty-flag cycle still runs, but executeBindings just clears
 * the flag because there is nothing to copy into the views.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources9.ViewIds;

public class CheckoutSummaryBinding extends OrderStatusLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Slots 1 to 14 are looked up by view id; only slot 0, the root, is found through its tag.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ViewIds.rightView, 1);
        VIEW_IDS.put(ViewIds.topView, 2);
        VIEW_IDS.put(ViewIds.bottomView, 3);
        VIEW_IDS.put(ViewIds.bottomBarrier, 4);
        VIEW_IDS.put(ViewIds.middleBarrier, 5);
        VIEW_IDS.put(ViewIds.footerBarrier, 6);
        VIEW_IDS.put(ViewIds.topBarrier, 7);
        VIEW_IDS.put(ViewIds.leftView, 8);
        VIEW_IDS.put(ViewIds.subtitleText, 9);
        VIEW_IDS.put(ViewIds.titleText, 10);
        VIEW_IDS.put(ViewIds.group, 11);
        VIEW_IDS.put(ViewIds.middleGuideline, 12);
        VIEW_IDS.put(ViewIds.topGuideline, 13);
        VIEW_IDS.put(ViewIds.bottomGuideline, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckoutSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the highest id slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private CheckoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor assigns by position, so the cast order must follow its
        // parameter list; for example slot 11 is the Group and slot 7 the first Barrier.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        // The root ConstraintLayout comes from slot 0 and is kept private because the parent has
        // no field for it; its tag is cleared after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first, empty bind pass runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 1 is the only bit this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change ever needs a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; without it hasPendingBindings would keep
            // reporting true.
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
