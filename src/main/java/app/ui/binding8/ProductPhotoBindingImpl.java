/*
 * Builds the product photo binding for a layout that has no variables. It only finds the views
 * once and keeps the dirty-flag bookkeeping that ViewDataBinding expects. The public constructor
 * lets mapBindings fill a 14-slot array from the root. The private constructor casts those slots
 * into the base fields, clears the root's tag, registers itself on the root and schedules a first
 * pass, and that pass only clears dirtyFlags.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.catalog.ItemViewIds;

public class ProductPhotoBindingImpl extends ProductPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 1 to 13. Slot 0 is the root, which mapBindings fills from the root's
     * binding tag rather than from this map.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ItemViewIds.photoView, 1);
        viewIdMap.put(ItemViewIds.photoDivider, 2);
        viewIdMap.put(ItemViewIds.photoFooterLayout, 3);
        viewIdMap.put(ItemViewIds.photoBackButton, 4);
        viewIdMap.put(ItemViewIds.photoSubtitleText, 5);
        viewIdMap.put(ItemViewIds.priceText, 6);
        viewIdMap.put(ItemViewIds.startGuideline, 7);
        viewIdMap.put(ItemViewIds.endGuideline, 8);
        viewIdMap.put(ItemViewIds.actionBar, 9);
        viewIdMap.put(ItemViewIds.pageCounter, 10);
        viewIdMap.put(ItemViewIds.cartCount, 11);
        viewIdMap.put(ItemViewIds.photoTitleText, 12);
        viewIdMap.put(ItemViewIds.cartLabel, 13);
    }

    /**
     * Nonzero means a pass is still pending. Only the values -1 and 1 are ever written besides 0.
     */
    private long dirtyFlags;

    public ProductPhotoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 14 is the highest slot plus one. A new viewIdMap entry with slot 14 or higher would
        // need this count raised, or the slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private ProductPhotoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers must agree with viewIdMap. For example, photoBackButton maps to 4 and
        // bindings[4] is cast to AppCompatImageView for backButton, so a view of another type
        // under that id throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (LinearLayout) bindings[9], (TextView) bindings[10], (PhotoView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[6], (Guideline) bindings[8], (Guideline) bindings[7], (ConstraintLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[12], (View) bindings[2]);
        // Starts with all bits set. invalidateAll then narrows this to 1, which still reads as
        // pending.
        this.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to find the root, since it is no longer
        // needed.
        this.contentLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass has run.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it immediately. Calling this repeatedly
        // before the pass still leads to a single pass that clears the flag.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // The constructor registers no observable fields (count 0), so no id can arrive here and
        // no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
