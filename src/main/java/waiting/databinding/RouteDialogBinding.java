/*
 * Binds a dialog whose root LinearLayout holds an included header binding (stubLayout) and a
 * RecyclerView found by id. It has no variables or LiveData; its only binding work is giving the
 * header a fixed title string and icon drawable. The header is a contained child, so pending
 * checks, invalidation, the lifecycle owner and execution are all forwarded to it to keep it in
 * step with this binding.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import waiting.BindingVariables;
import waiting.ColorIds;
import waiting.LayoutIds;
import waiting.StringResourceIds;
import waiting.ViewIds;

public class RouteDialogBinding extends WaitingOrdersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // The include sits under the root at slot 0, takes slot 1 and uses the route_dialog_row
        // layout; slot 2 is the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"route_dialog_row"},
            new int[] {1}, new int[] {layouts.LayoutIds.route_dialog_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.route_list, 2);
    }

    public RouteDialogBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, sIncludes, sViewsWithIds));
    }

    private RouteDialogBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // One local field id (0) is reserved for the included binding; setContainedBinding links
        // it as a child of this binding.
        super(component, rootView, 1, (WaitingIconBinding) bindings[1], (RecyclerView) bindings[2]);
        setContainedBinding(stubLayout);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 (value 2) marks a full invalidation; bit 0 (value 1) is set when the
                // included binding reports a change.
                mDirtyFlags = 2;
        }
        stubLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((WaitingIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(WaitingIconBinding WaitingIconBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stubLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation resets the title and icon, since both come from fixed
        // resources; a change reported by the header alone (bit 0) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            stubLayout.setText(getRoot().getResources().getString(StringResourceIds.route_dialog_title));

            stubLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), ColorIds.route_dialog_icon));
        }
        // Runs on every pass so the header's own pending bindings, including the title and icon
        // just set, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(stubLayout);
    }
}
