/*
 * Builds the restaurant evaluation binding for a layout that declares no variables. mapBindings
 * fills a 17-slot array from the root, the private constructor casts each slot into the matching
 * base field, and the binding then registers itself on the root and schedules a pass. Because
 * nothing is bound, executeBindings only resets dirtyFlags, and hasPendingBindings reports whether
 * that has happened since the last invalidateAll.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

import app.catalog.ItemViewIds;

public class RestaurantEvaluationBindingImpl extends RestaurantEvaluationBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Assigns slots 1 to 16 by view id. Slot 0 is the root and is located through its binding tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ItemViewIds.divider, 1);
        viewIdMap.put(ItemViewIds.photoImage, 2);
        viewIdMap.put(ItemViewIds.titleText, 3);
        viewIdMap.put(ItemViewIds.starIcon, 4);
        viewIdMap.put(ItemViewIds.evaluationView, 5);
        viewIdMap.put(ItemViewIds.topBarrier, 6);
        viewIdMap.put(ItemViewIds.thumbnail, 7);
        viewIdMap.put(ItemViewIds.bottomBarrier, 8);
        viewIdMap.put(ItemViewIds.closeIcon, 9);
        viewIdMap.put(ItemViewIds.commentText, 10);
        viewIdMap.put(ItemViewIds.ratingText, 11);
        viewIdMap.put(ItemViewIds.contentBarrier, 12);
        viewIdMap.put(ItemViewIds.thumbnailPlaceholder, 13);
        viewIdMap.put(ItemViewIds.actionText, 14);
        viewIdMap.put(ItemViewIds.spacer, 15);
        viewIdMap.put(ItemViewIds.dividerBottom, 16);
    }

    private long dirtyFlags;

    public RestaurantEvaluationBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 17 slots cover indexes 0 through 16 of viewIdMap. Any higher slot added to the map needs
        // this count raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }

    private RestaurantEvaluationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast follows the slot given in viewIdMap. For example, the view registered under
        // titleText fills slot 3, and bindings[3] is passed as the TextView for
        // deliveryModeScheduling; starIcon fills slot 4 and becomes trackingIcon.
        super(bindingComponent, root, 0, (TextView) bindings[14], (Barrier) bindings[8], (Barrier) bindings[12], (View) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[7], (ImageView) bindings[13], (View) bindings[16], (View) bindings[15], (RestaurantEvaluation) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (Barrier) bindings[6], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[9]);
        // All bits start set, and invalidateAll right after this replaces them with 1, which still
        // counts as pending.
        this.dirtyFlags = -1L;
        // Removes the tag mapBindings relied on to identify the root; no other view's tag is
        // touched.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so later lookups on the view return it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true between invalidateAll and the next executeBindings pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Queues a pass rather than executing it directly.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // No observables are registered (count 0), so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
