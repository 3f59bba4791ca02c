package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import ordereditinglayouts.LayoutIds;

/**
 * Nothing in the layout depends on data; slot 1 is the included action row (the divider field).
 */
public class ItemDetailToolbarBindingImpl extends ItemDetailToolbarBinding {

    private static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_action" },
                new int[] { 1 },
                new int[] { LayoutIds.toolbar_action });
    }

    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ToolbarActionBinding) bindings[1]
        );
        setContainedBinding(this.divider);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return divider.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
