/*
 * Connects the chat list layout to its views and passes binding work down to its two included
 * layouts, toolbar and error state. The public constructor maps the inflated tree into a six-slot
 * array, and the private one unpacks it and invalidates. mDirtyFlags records pending work until
 * executeBindings clears it and runs both children's bindings.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.ids.ToolbarLayout;
import app.resources.ids5.DefaultIds;
import app.resources.ids5.ViewIds;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class ChatListBindingImpl extends ChatListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the toolbar changed, bit 2 the error state changed and bit 4 a full
     * invalidation; zero means nothing is pending. Outside the constructor it is read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Array slots: 0 root container, 1 toolbar include, 2 error-state include, then 3 recycler
        // view, 4 divider and 5 loading view from sViewsWithIds.
        ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = include;
        include.setIncludes(0, new String[]{"deprecated_common_simple_toolbar", "common_error_state"}, new int[]{1, 2}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar, DesignSystemViewIds.common_error_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.recycler_view, 3);
        sparseIntArray.put(ViewIds.divider, 4);
        sparseIntArray.put(ViewIds.loading_view, 5);
    }

    public ChatListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change reported with DefaultIds.DEFAULT_ID sets bit 2 and returns true; any other id
     * leaves the flags alone and returns false. The toolbar handler below follows the same rule
     * with bit 1.
     */
    private boolean onChangeErrorStateBinding(ActionButtonBinding actionButtonBinding, int i) {
        if (i != DefaultIds.DEFAULT_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(SimpleToolbarBinding dishItemBinding, int i) {
        if (i != DefaultIds.DEFAULT_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, either include can still have pending work, so each
        // one is asked in turn.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.errorState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops any per-child bits because a full rebind
            // covers them.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar and 1 the error state, matching the count of 2 given to the
        // superclass; any other index reports no change.
        if (i != 0) {
            return i != 1 ? false : onChangeErrorStateBinding((ActionButtonBinding) obj, i2);
        }
        return onChangeToolbarBinding((SimpleToolbarBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change that arrives meanwhile
            // sets a fresh bit instead of being wiped.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.errorState);
    }

    private ChatListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields. Each slot is cast to the type planned in
        // the static block.
        super(dataBindingComponent, view, 2, (ActionButtonBinding) objArr[2], (RecyclerView) objArr[3], (LoadingView) objArr[5], (RelativeLayout) objArr[0], (View) objArr[4], (SimpleToolbarBinding) objArr[1]);
        this.mDirtyFlags = -1L;
        // Marks the include as contained in this binding, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.errorState);
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }
}
