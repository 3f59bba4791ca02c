/*
 * Builds the rating item binding. mapBindings fills a twelve-slot array from the root using
 * sViewsWithIds, and the private constructor passes slots 1 to 11 to the parent's view fields in
 * its own order. Slot 0 is kept as the root layout. No variables or observable fields are bound,
 * so mDirtyFlags only signals that a pass is pending, executeBindings clears it, and setVariable
 * rejects every id.
 */
package app.ratings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomRatingBar;

import m72.ReviewViewIds;

public class ItemRatingBindingImpl extends ItemRatingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned once in the static block below. Each id maps to a slot from 1 to 11, and slot 0
     * belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReviewViewIds.item_divider, 1);
        sViewsWithIds.put(ReviewViewIds.item_avatar_image, 2);
        sViewsWithIds.put(ReviewViewIds.item_name_text, 3);
        sViewsWithIds.put(ReviewViewIds.item_date_text, 4);
        sViewsWithIds.put(ReviewViewIds.item_rating_bar, 5);
        sViewsWithIds.put(ReviewViewIds.item_subtitle_text, 6);
        sViewsWithIds.put(ReviewViewIds.item_title_text, 7);
        sViewsWithIds.put(ReviewViewIds.item_comment_container, 8);
        sViewsWithIds.put(ReviewViewIds.item_replies_text, 9);
        sViewsWithIds.put(ReviewViewIds.item_likes_text, 10);
        sViewsWithIds.put(ReviewViewIds.item_compose_view, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set initially, so hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ItemRatingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 equals the highest slot, 11 for item_compose_view, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // Assigned rather than ORed; there are no other bits that could carry meaning here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered (the constructor passes 0), so this never asks for a
        // rebind.
        return false;
    }

    private ItemRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, the first argument, titleText,
        // comes from slot 7, and likesText comes from slot 10 while repliesText comes from 9.
        super(bindingComponent, root, 0, (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (CustomRatingBar) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ComposeView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root, then setRootTag records this binding on the root
        // view. invalidateAll then requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id was not consumed.
        return false;
    }
}
