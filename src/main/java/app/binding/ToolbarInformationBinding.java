/*
 * Binds a layout made of an included toolbar and an InformationViewWidget, extending
 * InformationAndActionBinding. The constructor maps three slots, passes the widget from slot 2 and
 * the toolbar binding from slot 1 to the superclass, and registers actionView as a contained
 * binding. Invalidation, pending-state checks, the lifecycle owner and executeBindings are all
 * forwarded to actionView, so it is rebound together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources11.ResourceConstants;
import app.resources11.ViewIds;

import br.com.miretec.designsystem.widgets.InformationViewWidget;

public class ToolbarInformationBinding extends InformationAndActionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 records a change reported for local field 0 and bit 0x2 a full invalidation. The
     * initial -1 sets both.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include lives in the root container at slot 0 and its binding fills slot 1, which is
        // why sIncludes and mapBindings both use three slots.
        sIncludes.setIncludes(0, new String[]{"custom_activity_simple_toolbar"}, new int[]{1}, new int[]{ToolbarLayout.customActivitySimpleToolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.informationView, 2);
    }

    public ToolbarInformationBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (InformationViewWidget) bindings[2], (ToolbarBinding) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.actionView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a pending rebind in actionView counts even when this
        // binding's own flags are clear.
        if (this.actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the contained binding as well means the next executeBindings pass also
        // refreshes it.
        this.actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(ToolbarBinding toolbarViewModel, int fieldId) {
        if (fieldId == ResourceConstants.NO_OFFSET) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the contained binding's pending work immediately within this pass.
        ViewDataBinding.executeBindingsOn(this.actionView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
