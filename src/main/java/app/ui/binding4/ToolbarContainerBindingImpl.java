/*
 * Concrete binding for a container layout that includes a search toolbar layout. The constructor
 * maps the tree along with the included toolbar binding, registers that binding as contained and
 * schedules a full rebind. On a full invalidation, executeBindings sets up the toolbar, and on
 * every pass it runs the toolbar's own pending bindings. Invalidation, pending-state queries and
 * the lifecycle owner are all forwarded to the toolbar.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import constants.StringIds;
import constants.ViewIds;
import constants.ZeroConstants;
import na2.ResourceIdHolder;
import toolbar.SearchToolbarViewModel;

public class ToolbarContainerBindingImpl extends ToolbarContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Declares one include inside slot 0, the root. The layout named search_toolbar is
        // inflated from ResourceIdHolder.resourceId, and its binding is stored in slot 1, which
        // the constructor casts to the toolbar field.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0
            ,new String[] {"search_toolbar"}
            ,new int[] {1}
            ,new int[] { ResourceIdHolder.resourceId});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.container, 2);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                ,(FrameLayout) bindings[2]
                ,(SearchToolbarViewModel) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, which makes executeBindings configure the
                // toolbar again; bit 0x1 is set by toolbar field changes.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding is dirty or the included toolbar still has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onToolbarViewModelChanged((SearchToolbarViewModel) variable, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onToolbarViewModelChanged(SearchToolbarViewModel ToolbarViewModel, int fieldId) {
        // Only a change to the field id held in ZeroConstants.SIMPLE_VALUE marks the toolbar dirty; any
        // other field returns false and does not rebind.
        if (fieldId == ZeroConstants.SIMPLE_VALUE) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // set up the included search toolbar once after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
                    // Example: the constructor's invalidateAll sets 0x2, so the first pass sets
                    // mode 3, makes the toolbar not editable and loads the search hint. A later
                    // field change sets only 0x1 and skips this block.
                    toolbar.setMode(3);
                    toolbar.setEditable(Boolean.FALSE);
                    toolbar.setHint(getRoot().getResources().getString(StringIds.searchHint));
        }
        // Runs on every pass, so the toolbar's pending bindings execute along with this one, even
        // when only bit 0x1 was set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables of its own.
        return false;
    }
}
