/*
 * Binding for the items header layout, with no variables and no observed fields. The constructor
 * maps four slots, the root and three views found by id, passes them to the parent and marks
 * itself dirty. executeBindings only clears the dirty flag, so the views keep whatever the layout
 * itself sets.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import scanresources.ViewIds;

public class ScannedItemsHeaderBindingImpl extends ScannedItemsHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Views with ids take slots 1 to 3 and the root takes slot 0, giving the four slots passed
        // to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.header_title, 1);
        viewIdMap.put(ViewIds.header_subtitle, 2);
        viewIdMap.put(ViewIds.header_divider, 3);
    }
    private long mDirtyFlags = -1L;

    public ScannedItemsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ScannedItemsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the mapping tag the layout left on boundaryEnd, so it is not read again as a
        // binding tag.
        this.boundaryEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here, since there is no variable or child to track
            // separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no id to handle, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
