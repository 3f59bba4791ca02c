/*
 * Builds the scrollable list binding for a layout without variables. mapBindings fills an 11-slot
 * array from the root, and the private constructor casts slots 1 to 10 into the base fields and
 * keeps slot 0, a LinearLayout root, in its own private field. After registering itself on the
 * root it schedules a pass, which only clears dirtyFlags.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ItemViewIds;

public class ScrollableListBindingImpl extends ScrollableListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Assigns slots 1 to 10 by view id. Slot 0 is the root, found through its binding tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ItemViewIds.footerLayout, 1);
        viewIdMap.put(ItemViewIds.topSpace, 2);
        viewIdMap.put(ItemViewIds.overlay, 3);
        viewIdMap.put(ItemViewIds.subtitleText, 4);
        viewIdMap.put(ItemViewIds.bottomSpace, 5);
        viewIdMap.put(ItemViewIds.scrollView, 6);
        viewIdMap.put(ItemViewIds.recyclerView, 7);
        viewIdMap.put(ItemViewIds.contentLayout, 8);
        viewIdMap.put(ItemViewIds.headerText, 9);
        viewIdMap.put(ItemViewIds.countText, 10);
    }

    /**
     * The root of the inflated tree. The base class exposes no field for it, so it is kept here
     * only to clear its tag.
     */
    private final LinearLayout containerLayout;
    private long dirtyFlags;

    public ScrollableListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 11 slots cover indexes 0 through 10. A new view id mapped to a slot beyond that requires
        // a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private ScrollableListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers follow viewIdMap. For example, contentLayout maps to 8 and bindings[8]
        // becomes the ConstraintLayout content field, and countText maps to 10 for the count
        // TextView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (RecyclerView) bindings[7], (NestedScrollView) bindings[6], (Space) bindings[5], (Space) bindings[2], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[4], (View) bindings[3]);
        // All bits start set, and the invalidateAll below resets them to 1, still pending.
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that identified the root during mapping.
        this.containerLayout.setTag(null);
        // Stores this binding on the root view for later retrieval.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only marks the binding clean.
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
        // Queues executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // With no registered observables (count 0), nothing ever requests a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
