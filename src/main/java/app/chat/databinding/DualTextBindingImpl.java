/*
 * Wires the dual_text layout, which has no variables or observed fields, to its two text views.
 * The constructor maps a three-slot array, keeps the root constraint layout and then invalidates.
 * mDirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.ViewIds;

public class DualTextBindingImpl extends DualTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final ConstraintLayout constraintLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots: 0 root, 1 second_text, 2 dual_first_text.
        sparseIntArray.put(ViewIds.second_text, 1);
        sparseIntArray.put(ViewIds.dual_first_text, 2);
    }

    public DualTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the array size: the root plus the two ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    private DualTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes firstText and slot 1 secondText, the reverse of their slot order; the 0
        // means no observed fields.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1]);
        // All bits are set here, then invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) objArr[0];
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
