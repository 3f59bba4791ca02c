/*
 * Concrete binding for the sheet layout. mapBindings walks the inflated view into a seven-slot
 * array: slot 0 is the root frame, and slots 1 to 6 come from the view IDs registered in the
 * static block. The private constructor casts those slots to the types AbstractSheetBinding
 * expects. With no variables and no observed fields, binding work is limited to a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding.layouts2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class SheetBindingImpl extends AbstractSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run; every read and write
     * is synchronized on this.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the array indexes cast in the private constructor; for
        // example, actionButton is slot 3 and is read as objArr[3].
        sparseIntArray.put(ViewIds.containerLayout, 1);
        sViewsWithIds.put(ViewIds.iconImage, 2);
        sViewsWithIds.put(ViewIds.actionButton, 3);
        sViewsWithIds.put(ViewIds.footerText, 4);
        sViewsWithIds.put(ViewIds.subtitleText, 5);
        sViewsWithIds.put(ViewIds.titleText, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageButton) objArr[3], (ConstraintLayout) objArr[1], (TextView) objArr[6], (FrameLayout) objArr[0], (TextView) objArr[5], (ImageView) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        // Clears the tag on the root view after mapping; setRootTag then tags the root with this
        // binding.
        this.contentFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or invalidateAll until executeBindings runs.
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
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
