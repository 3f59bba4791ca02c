/*
 * Binds a row layout that includes common_error_state as a child binding and declares no variables
 * of its own. All of its work is forwarding: invalidation, pending-work checks, the lifecycle
 * owner and each binding pass also reach stateBinding. A change the child reports sets bit 0x1 so
 * that this binding reruns. Each pass then clears the flags and executes the child's pending
 * bindings.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.designsystem.DesignSystemViewIds;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;

public class CommonErrorStateBindingImpl extends ListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes common_error_state, whose binding lands at array index 1.
        // The include table size of 5 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            5);
        sIncludes.setIncludes(
            0,
            new String[] {"common_error_state"},
            new int[] {1},
            new int[] {DesignSystemViewIds.common_error_state});
        sViewsWithIds = new SparseIntArray();
        // rowContent, description and subtitle are located by id at indexes 2, 3 and 4.
        sViewsWithIds.put(BindingIds.rowContent, 2);
        sViewsWithIds.put(BindingIds.description, 3);
        sViewsWithIds.put(BindingIds.subtitle, 4);
    }
    // state
    private long mDirtyFlags = -1L;

    public CommonErrorStateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for observed field 0, which onFieldChange treats as
        // the included ActionButtonBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (app.designsystem.binding.ActionButtonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
        );
        // setContainedBinding links the child to this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.stateBinding);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the child's are set.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is bit 1, the full-rebind bit. The child is invalidated too, so both refresh
                // on the next pass.
                mDirtyFlags = 2L;
        }
        stateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorStateChange((app.designsystem.binding.ActionButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all field id marks this binding dirty and returns true. Any other id returns false
     * and schedules nothing.
     */
    private boolean onErrorStateChange(app.designsystem.binding.ActionButtonBinding ErrorState, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the child observes the same lifecycle as this binding.
        stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected because both bits lead to the same step.
        // For example, invalidateAll sets 2, a child change ORs in 1 to make 3, and this pass
        // resets the flags to 0 before running the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    ViewDataBinding.executeBindingsOn(this.stateBinding);
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ErrorState
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
