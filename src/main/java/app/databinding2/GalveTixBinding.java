/*
 * Binds a layout made of a FrameLayout that holds one included row layout; the row's own binding
 * is the inherited includedContent. The constructor maps the root into a two-slot array, passes
 * slots 0 and 1 to the superclass, links the child binding and marks everything dirty. dirtyFlags
 * is shared under this object's lock: bit 1 means a full rebind and bit 0 means the child reported
 * a change. executeBindings clears the flags and runs the child's pending bindings, and
 * invalidation and the lifecycle owner are forwarded to the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.BindingVariables;
import resources.LayoutIds;

public class GalveTixBinding extends FrameContainerBinding4 {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flags are read under the lock; the child is asked afterwards, so
            // pending work in either one yields true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    private boolean onChangeRowBinding(DropDownBinding2 rowBinding, int fieldId) {
        // Only the catch-all field id marks the child dirty; any other id returns false and sets
        // nothing.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedContent);
    }

    public GalveTixBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the FrameLayout at 0 and the included binding at 1. Because viewIdMap is
        // null, no view is located by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private GalveTixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding, which onFieldChange
        // receives as local id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (DropDownBinding2) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setContainedBinding(includedContent);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowBinding((DropDownBinding2) object, fieldId);
        }
        return false;
    }
    static {
        // the delivery method row layout is included at binding index 1
        includedLayouts = new IncludedLayouts(2);
        // The first argument 0 places the include inside the view at slot 0, the FrameLayout.
        includedLayouts.setIncludes(0, new String[] {"merchant_menu_delivery_method_row"}     , new int[] {1}     , new int[] {LayoutIds.merchant_menu_delivery_method_row}
        );
        viewIdMap = null;
    }
}
