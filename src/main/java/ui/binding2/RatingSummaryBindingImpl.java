/*
 * Concrete rating summary binding that locates eleven child views by id, plus the root, and binds
 * no data to them. Each id is mapped to a slot from 1 to 11, mapBindings fills a 12-slot array
 * with the root at 0, and the constructor casts each slot to the type its base-class parameter
 * expects. There are no local fields or variables, so the dirty bit only records that a rebind is
 * pending until executeBindings clears it.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.CustomRatingBar;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

import app.res.ids2.ViewId;

public class RatingSummaryBindingImpl extends RatingSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.guideline_start, 1);
        sViewsWithIds.put(ViewId.guideline_end, 2);
        sViewsWithIds.put(ViewId.title_text, 3);
        sViewsWithIds.put(ViewId.image_second, 4);
        sViewsWithIds.put(ViewId.image_third, 5);
        sViewsWithIds.put(ViewId.image_first, 6);
        sViewsWithIds.put(ViewId.subtitle_text, 7);
        sViewsWithIds.put(ViewId.rating_bar, 8);
        sViewsWithIds.put(ViewId.count_text, 9);
        sViewsWithIds.put(ViewId.divider_bottom, 10);
        sViewsWithIds.put(ViewId.divider_top, 11);
    }

    private long dirtyFlags;

    public RatingSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one above the highest slot in sViewsWithIds, which is 11 for divider_top, so every
        // mapped slot has an array entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RatingSummaryBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order; for example ratingBar comes from slot 8 and titleText from
        // slot 3, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0, (CustomRatingBar) bindings[8], (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[11], (NoAnimationConstraintLayout) bindings[0], (TextView) bindings[3], (View) bindings[10], (TextView) bindings[7], (TextView) bindings[9]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
