/*
 * Binds a ConstraintLayout root with three AppCompatTextView labels and an AppCompatSeekBar,
 * declaring no variables. The constructor maps five slots, hands the labels and seek bar to
 * RangeSliderBinding and keeps slot 0 as constraintRoot. A single dirty bit records whether a
 * rebind is pending: invalidateAll sets it and calls requestRebind, executeBindings clears it
 * without updating views, and hasPendingBindings returns true while it is set.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PriceSliderBinding extends RangeSliderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.rangeLabel, 1);
        sViewsWithIds.put(app.resources3.ViewIds.rangeEndLabel, 2);
        sViewsWithIds.put(app.resources3.ViewIds.rangeStartLabel, 3);
        sViewsWithIds.put(app.resources3.ViewIds.seekBar, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public PriceSliderBinding(androidx.databinding.DataBindingComponent root, View view) {
        // Five slots: the root at 0 and the four ids from sViewsWithIds at 1 to 4.
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, sIncludes, sViewsWithIds));
    }
    private PriceSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 comes before
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, replacing the all-ones initial value, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
