/*
 * Builds the search field binding for a layout without variables. mapBindings fills a 5-slot array
 * from the root, the private constructor casts slots 1 to 4 into the base fields and keeps the
 * ConstraintLayout root in slot 0 privately, then registers on the root and schedules a pass.
 * executeBindings only clears dirtyFlags.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.catalog.ItemViewIds;

public class SearchFieldBindingImpl extends SearchFieldBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Assigns slots 1 to 4 by view id. Slot 0 is the root, found from its tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ItemViewIds.searchIcon, 1);
        viewIdMap.put(ItemViewIds.hintText, 2);
        viewIdMap.put(ItemViewIds.labelText, 3);
        viewIdMap.put(ItemViewIds.inputField, 4);
    }

    private long dirtyFlags;
    /**
     * The root ConstraintLayout, kept only so its binding tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public SearchFieldBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 5 slots hold indexes 0 to 4. A higher slot in viewIdMap would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private SearchFieldBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The view under hintText fills slot 2 and becomes counter, and inputField fills slot 4
        // and is cast to EditText for edit. A view of another type at either id fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts fully set; the following invalidateAll narrows it to 1, which still reads as
        // pending.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag used to locate the root during mapping.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues a pass rather than running one.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // No observables are registered (count 0), so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
