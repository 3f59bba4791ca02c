/*
 * Maps a six-slot view array onto the item detail fields. Slot 0 is the root ConstraintLayout,
 * kept in a private field, and slots 1 to 5 come from five ids. Nothing is bound to data, so the
 * dirty flag only records whether the rebind requested at construction has run.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ItemDetailBindingImpl extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.l, 1);
        sViewsWithIds.put(ViewIds.p, 2);
        sViewsWithIds.put(ViewIds.m, 3);
        sViewsWithIds.put(ViewIds.o, 4);
        sViewsWithIds.put(ViewIds.n, 5);
    }
    /**
     * Shares the name of the constructor parameter. Inside the constructor, this.root is this
     * field, while a bare root is the inflated View passed in, as used by setRootTag.
     */
    private final ConstraintLayout root;
    // Pending rebind flags; non-zero means a rebind is due
    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the container, 3 the title, 5 the icon, 4 the subtitle and 2 the price. The
        // base parameter order differs from the id insertion order, so a change to either list
        // means updating this mapping.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
