/*
 * Binds the loading list layout, where the included error-state binding is the only part with
 * pending work. The static block places that include and the two id-only views in the four-slot
 * array from mapBindings; the constructor casts the slots into the base fields, registers the
 * include and requests a first pass. Dirty bits from invalidateAll or from a full-change notice by
 * the include keep hasPendingBindings true until executeBindings clears them and runs the include.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;
import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.LoadingView;

public class LoadingListBindingImpl extends LoadingListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // The error-state include hangs under view 0, the root, and takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_error_state"}, new int[]{1}, new int[]{DesignSystemViewIds.commonErrorState});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The loading view and the list are found by id and take slots 2 and 3.
        sparseIntArray.put(BindingIds.listLoading, 2);
        sparseIntArray.put(BindingIds.list, 3);
    }

    public LoadingListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewIdMap));
    }

    /**
     * Only a full-change notice from the include sets bit 1 and returns true; any single-property
     * notice returns false.
     */
    private boolean onStateChanged(ActionButtonBinding actionButtonBinding, int i) {
        if (i == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.stateBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces every earlier bit; it stays set until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.stateBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0, the include, is the only tracked field, matching the count of 1 given to the
        // base constructor.
        if (i != 0) {
            return false;
        }
        return onStateChanged((ActionButtonBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the flags is read: each pass just runs the include's pending bindings.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.stateBinding);
    }

    private LoadingListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, slot 1 the include, 2 the loading view and 3 the
        // list.
        super(dataBindingComponent, view, 1, (ActionButtonBinding) objArr[1], (LoadingView) objArr[2], (RecyclerView) objArr[3], (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.stateBinding);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll at the end overwrites the -1 flags with bit 2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
