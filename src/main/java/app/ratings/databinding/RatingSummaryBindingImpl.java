/*
 * Builds the rating summary binding. mapBindings fills an eight-slot array from the root using
 * sViewsWithIds, and the private constructor passes slots 1 to 7 to the parent's fields while
 * keeping slot 0 as the root layout. Nothing in the layout is bound, so mDirtyFlags only records a
 * pending pass that executeBindings clears.
 */
package app.ratings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

import m72.ReviewViewIds;

public class RatingSummaryBindingImpl extends RatingSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of these entries. summary_count_text is 4 and
        // summary_average_text is 6, which is why the constructor does not read the slots in
        // sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReviewViewIds.summary_title_text, 1);
        sViewsWithIds.put(ReviewViewIds.summary_rating_bar, 2);
        sViewsWithIds.put(ReviewViewIds.summary_rating_group, 3);
        sViewsWithIds.put(ReviewViewIds.summary_count_text, 4);
        sViewsWithIds.put(ReviewViewIds.summary_rating_label, 5);
        sViewsWithIds.put(ReviewViewIds.summary_average_text, 6);
        sViewsWithIds.put(ReviewViewIds.summary_hint_text, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set initially, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RatingSummaryBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 equals the highest slot, 7 for summary_hint_text, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets one bit and requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound values, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields, so there is nothing to react to.
        return false;
    }

    private RatingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // averageText takes slot 6, countText slot 4 and ratingLabel slot 5, matching
        // sViewsWithIds rather than the parameter list.
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (CustomRatingBar) bindings[2]
                , (Group) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared, then setRootTag stores this binding on the root and
        // invalidateAll schedules a pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
