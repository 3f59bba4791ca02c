/*
 * Forwards the enabled variable into an included ToggleBinding and keeps that include's lifecycle
 * owner in step with this binding. Dirty bits: a change to the included binding in slot 0 sets 1,
 * setEnabled sets 2 and invalidateAll sets 4. executeBindings passes enabled to the include's
 * setValue whenever bit 2 or 4 is present, then runs the include's pending bindings in the same
 * pass.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;

public class ToggleDataBindingImpl extends ToggleDataBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The include at slot 1 (LayoutIds.orderEditDivisor) becomes the toolbar field; title,
        // subtitle and container are found by id into slots 2 to 4, which is why only the root's
        // tag is cleared.
        INCLUDES.setIncludes(
            0,
            new String[] {"order_edit_divisor"},
            new int[] {1},
            new int[] {LayoutIds.orderEditDivisor});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.title, 2);
        VIEW_IDS.put(ViewIds.subtitle, 3);
        VIEW_IDS.put(ViewIds.container, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ToggleDataBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, INCLUDES, VIEW_IDS));
    }

    private ToggleDataBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A single observable slot, 0, is reserved, and onChangeToolbar handles it.
        super(
                bindingComponent,
                root,
                1,
                (ToggleBinding) bindings[1],
                (View) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // As a contained binding, the include sends its rebind requests through this binding.
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (this.toolbar.hasPendingBindings()) return true;

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToggleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToggleBinding toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the include, so a full rebind redraws its views too.
            dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;

        // 6 is bits 4 and 2: full invalidation or a new enabled value; a change reported only in
        // slot 0 (bit 1) does not call setValue again.
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setValue(enabled);
        }

        // Flushes the include so that the value set above is applied in this pass rather than on
        // the include's own later rebind.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingIds.enabled is accepted; every other id returns false.
        boolean variableSet = true;
        if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
