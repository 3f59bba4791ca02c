/*
 * Binds the address map screen. No expressions are bound, so the work is managing one included
 * toolbar binding. mapBindings fills 11 slots, with the toolbar include at slot 2, and the private
 * constructor registers it as a child and invalidates. A whole-object change in the toolbar sets
 * bit 0x1. executeBindings clears the flags and runs the toolbar's bindings, and
 * hasPendingBindings and setLifecycleOwner forward to the toolbar the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ids.BindingFieldIds;
import app.binding.ids.LayoutIds;
import app.binding.ids.ViewIds;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapScreenBinding extends BaseMapBinding {

    /**
     * 11 slots: the root at 0, the toolbar include at 2 and id-only views at 1 and 3 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // The toolbar include in container 0 lands at slot 2. The constructor casts it to
        // BaseStateBinding.
        sIncludes.setIncludes(0, new String[]{"address_map_toolbar"}, new int[]{2}, new int[]{LayoutIds.address_map_toolbar});
        // Slot 2 is missing from this map because the include holds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.guideline, 3);
        sViewsWithIds.put(ViewIds.pin_icon, 4);
        sViewsWithIds.put(ViewIds.separator, 5);
        sViewsWithIds.put(ViewIds.extra_group, 6);
        sViewsWithIds.put(ViewIds.action_button, 7);
        sViewsWithIds.put(ViewIds.primary_button, 8);
        sViewsWithIds.put(ViewIds.secondary_button, 9);
        sViewsWithIds.put(ViewIds.details_group, 10);
    }

    public MapScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 11 must match the IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the toolbar include. A whole-object change sets bit 0x1.
     */
    private boolean onChangeHeader(BaseStateBinding Header, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending for this screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. Assigning it replaces any earlier bits.
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so the next pass rebinds it fully.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar runs keeps any change it raises for the next pass.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    private MapScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar include. Some names do not follow the ids:
        // slot 9 (secondary_button) becomes wrongAddressButton, slot 10 (details_group) becomes
        // interactionsGroup and slot 6 (extra_group) becomes mapTooltipGroup.
        super(bindingComponent, root, 1
            , (LoadingButton) bindings[8]
            , (Group) bindings[10]
            , (FloatingActionButton) bindings[7]
            , (ImageView) bindings[4]
            , (Guideline) bindings[3]
            , (View) bindings[1]
            , (Group) bindings[6]
            , (View) bindings[5]
            , (BaseStateBinding) bindings[2]
            , (LoadingButton) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This makes the toolbar a child of this binding, so its rebind requests are handled
        // through this parent.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs after toolbarBinding is set, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here, and any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((BaseStateBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
