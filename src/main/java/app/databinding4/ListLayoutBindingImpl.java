/*
 * Binds a ScreenState to the list layout by forwarding it into the included state view binding.
 * Dirty bits 1, 2 and 4 mark changes reported by the toolbar, error-state and state-view children;
 * 8 marks a new state and 16 a full invalidation. executeBindings clears the bits under the lock
 * and sets the state view's constant flags on full invalidation. It then pushes the state when bit
 * 8 or 16 is set and runs each child's pending bindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ShimmerContainer;
import app.ids.ToolbarLayout;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import screen.ScreenState;

import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class ListLayoutBindingImpl extends ListLayoutBinding {
    /**
     * Seven slots: the three includes take slots 2 to 4 inside the view at slot 1, and the list
     * and loading view are found by id into slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sIncludes.setIncludes(1, new String[]{"common_simple_toolbar", "common_error_state", "common_connection_error_state"}, new int[]{2, 3, 4}, new int[]{ToolbarLayout.common_simple_toolbar, DesignSystemViewIds.common_error_state, DesignSystemViewIds.common_connection_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list, 5);
        sViewsWithIds.put(ViewIds.loading_view, 6);
    }

    public ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three ids handled in onFieldChange.
        super(bindingComponent, root, 3, (ActionButtonBinding) bindings[3], (ShimmerContainer) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[1], (LoadingView) bindings[6], (SimpleToolbarBinding) bindings[2], (RecyclerView) bindings[5]);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.errorState);
        // Container and content are slots 0 and 1, located by tag, so their tags are cleared here.
        this.container.setTag(null);
        this.content.setTag(null);
        setContainedBinding(this.stateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.errorState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone triggers the constant flag writes and is also inside mask 24, so a full
            // invalidation rebinds everything.
            this.dirtyFlags = 16;
        }
        this.stateView.invalidateAll();
        this.toolbar.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to the toolbar, error-state and state-view children; any other id returns
        // false.
        if (localFieldId == 0) {
            return onToolbarChanged((ActionButtonBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onErrorStateChanged((ShimmerContainer) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onListChanged((SimpleToolbarBinding) object, fieldId);
    }

    private boolean onToolbarChanged(ActionButtonBinding toolbar, int fieldId) {
        // Only whole-object (_all) notifications set a bit; other field ids return false.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onErrorStateChanged(ShimmerContainer errorState, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onListChanged(SimpleToolbarBinding stateView, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the state variable id is accepted.
        if (BindingIds.state != variableId) {
            return false;
        }
        setState((ScreenState) variable);
        return true;
    }

    @Override // app.databinding4.ListLayoutBinding
    public void setState(ScreenState state) {
        this.state = state;
        synchronized (this) {
            // Bit 8 falls inside mask 24, so the next executeBindings forwards the new state to
            // the state view.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.state);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState state = this.state;
        // 24 is 8 | 16, a state change or a full invalidation. Example: after setState dirtyFlags
        // is 8, so j is 8 and setModel runs, while the flag writes tied to bit 16 are skipped.
        long j = 24 & dirtyFlags;
        if ((dirtyFlags & 16) != 0) {
            // These fixed values are written only on full invalidation, since they never depend on
            // the state.
            this.stateView.setFlagOne(Boolean.TRUE);
            this.stateView.setFlagSeven(Boolean.FALSE);
        }
        if (j != 0) {
            // A null state is passed through unchanged.
            this.stateView.setModel(state);
        }
        // Children bind last so they see the state just pushed.
        executeBindingsOn(this.stateView);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.errorState);
    }
}
