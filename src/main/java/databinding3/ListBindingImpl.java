/*
 * Concrete list binding that wraps the error-state binding included in the layout. It maps six
 * slots, registers errorState as its contained binding and requests a first bind. It forwards
 * every bind, invalidation, pending check and lifecycle owner to errorState, and dirtyFlags,
 * guarded by synchronized(this), records its own pending work.
 */
package databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.designsystem.binding.ActionButtonBinding;
import br.com.miretec.designsystem.DesignSystemViewIds;
import app.ui.resources2.ZeroConstants;
import resources.id;

public class ListBindingImpl extends ListBinding {
    /**
     * Sized 6 to match the number of binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts stateInclude = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray idViews;
    static {
        // The error state layout is included at binding index 1.
        stateInclude.setIncludes(0, new String[]{"common_error_state"}, new int[]{1},
                new int[]{DesignSystemViewIds.common_error_state});
        // Plain views take slots 2 to 5; slot 0 is the container and slot 1 the included error
        // state.
        idViews = new SparseIntArray();
        idViews.put(id.icon, 2);
        idViews.put(id.list_subtitle, 3);
        idViews.put(id.recycler_view, 4);
        idViews.put(id.list_title, 5);
    }

    /**
     * Bit 0 (1L) marks an errorState change and bit 1 (2L) a full invalidate; -1L at construction
     * sets every bit.
     */
    private long dirtyFlags = -1L;

    public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: container, included binding and four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, stateInclude, idViews));
    }

    // Clears the dirty flags and runs the included error state's bindings.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorState);

    }

    // True while this binding or the included error state has unapplied changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried outside the synchronized block, so this binding's lock is not held
        // while it runs.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the error state, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        errorState.setLifecycleOwner(lifecycleOwner);
    }

    // Only the included error state (local field 0) is observed.
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeErrorState((ActionButtonBinding) object, fieldId);
            }
        }
        return false;
    }

    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 4 (recycler_view) is recyclerView, 2 icon, 1 errorState, 0 container, 5
        // (list_title) titleText and 3 (list_subtitle) subtitleText; 1 is the local field count.
        super(bindingComponent, root, 1,
            (RecyclerView) bindings[4]
            , (ImageView) bindings[2]
            , (ActionButtonBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Sets this as the containing binding, so the included layout's rebind requests are routed
        // here.
        setContainedBinding(errorState);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeErrorState(ActionButtonBinding errorState, int fieldId) {
        // Only fieldId ZeroConstants.ZERO marks bit 0 and reports true, which triggers a rebind;
        // other ids return false and change nothing.
        if (fieldId == ZeroConstants.ZERO) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
