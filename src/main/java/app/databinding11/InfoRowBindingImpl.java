/*
 * Binds the info row layout, whose only live part is the included error-state binding. The static
 * block records where that include and the id-only views sit in the six-slot array that
 * mapBindings fills. The constructor casts those slots into the base fields, registers the include
 * and schedules a first pass. After that, dirty bits set by invalidateAll or by a full-change
 * notice from the include keep hasPendingBindings true until executeBindings clears them and runs
 * the include's own bindings.
 */
package app.databinding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids11.BindingIds;
import app.resources.ids11.BindingVariables;
import br.com.miretec.designsystem.DesignSystemViewIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public class InfoRowBindingImpl extends InfoRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        // The common_error_state include hangs under view 0, the root, and takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_error_state"}, new int[]{1}, new int[]{DesignSystemViewIds.commonErrorState});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views reached only by id take slots 2 to 5.
        sparseIntArray.put(BindingIds.leftContainer, 2);
        sparseIntArray.put(BindingIds.icon, 3);
        sparseIntArray.put(BindingIds.title, 4);
        sparseIntArray.put(BindingIds.caption, 5);
    }

    public InfoRowBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewIdMap));
    }

    /**
     * Bit 1 marks a full change of the include; a notice about any single property returns false
     * and leaves the flags as they are.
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
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still keeps
            // hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.stateBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the only tracked field, matching the count of 1 handed to the base
        // constructor; any other id is ignored.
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
            // The flags are cleared without being read, because the only work here is running the
            // include's pending bindings.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.stateBinding);
    }

    private InfoRowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root row and becomes rightContainer; slot 1 is the include and slots 2 to
        // 5 follow the id map.
        super(dataBindingComponent, view, 1, (TextView) objArr[4], (FontIcon) objArr[3], (ActionButtonBinding) objArr[1], (LinearLayout) objArr[2], (TextView) objArr[5], (LinearLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.stateBinding);
        this.rightContainer.setTag(null);
        setRootTag(view);
        // Ends with invalidateAll, which replaces the -1 flags with bit 2 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Returning false tells the caller the variable id was not taken by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
