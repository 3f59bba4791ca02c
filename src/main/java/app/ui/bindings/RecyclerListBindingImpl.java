/*
 * Binds the list layout's single variable, the adapter, to its RecyclerView. setAdapter and
 * invalidateAll only set dirty bits and request a rebind. executeBindings then hands the stored
 * adapter to the RecyclerView when either bit is set. Slots 0 and 1 (the root and the list) come
 * from layout tags, and slots 2 to 5 from view ids.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.options.MenuOptionsAdapter;

import catalog.IdIds;
import catalog.ViewIds;

public class RecyclerListBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the adapter was set; bit 2 means full invalidation.
     */
    private long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(ViewIds.guideline_end, 2);
        sViewsWithIds.put(ViewIds.guideline, 3);
        sViewsWithIds.put(ViewIds.list_image, 4);
        sViewsWithIds.put(ViewIds.list_title, 5);
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[4], (Guideline)bindings[3], (Guideline)bindings[2], (RecyclerView)bindings[1], (ConstraintLayout)bindings[0]);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long rawFlags;
        synchronized(this) {
            rawFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        MenuOptionsAdapter adapter = this.adapter;
        // Mask 3 covers both bits: setAdapter alone gives rawFlags 1, and 1 & 3 = 1, so the
        // adapter is applied.
        long adapterFlags = rawFlags & 3L;
        if (adapterFlags != 0L) {
            // A null adapter is applied too, which detaches any current adapter from the list.
            this.recyclerView.setAdapter(adapter);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2, so the next pass reapplies the stored adapter even when it did not
            // change.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (IdIds.adapter == variableId) {
            setAdapter((MenuOptionsAdapter) variable);
            return true;
        }
        return false;
    }

    public void setAdapter(MenuOptionsAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // ORed in so that a pending invalidation bit is kept.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(IdIds.adapter);
        this.requestRebind();
    }
}
