/*
 * Fills the product card fields from an eight-slot view array: slot 0 is the root container and
 * slots 1 to 7 come from seven ids. The binding holds no variables and observes no fields. As a
 * result, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty
 * flag.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ProductCardBindingImpl2 extends ProductCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.V, 1);
        sViewsWithIds.put(ViewIds.p0, 2);
        sViewsWithIds.put(ViewIds.J0, 3);
        sViewsWithIds.put(ViewIds.G0, 4);
        sViewsWithIds.put(ViewIds.H0, 5);
        sViewsWithIds.put(ViewIds.I0, 6);
        sViewsWithIds.put(ViewIds.w, 7);
    }
    // Pending rebind flags; non-zero means a rebind is due
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 container, 7 divider, 1 icon, 2 overlay, 4 title, 5 subtitle, 6 price, 3
        // badge. The slot numbers follow sViewsWithIds, not the order of the constructor
        // parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[7]
                , (ImageView) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only after every field and tag is in place. Until
        // that pass runs, hasPendingBindings stays true.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
