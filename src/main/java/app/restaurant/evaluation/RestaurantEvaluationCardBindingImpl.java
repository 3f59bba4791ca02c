/*
 * Concrete binding for the restaurant evaluation card, a layout with no variables and no
 * observable fields. The constructor runs mapBindings to fill a 23-slot array using the static
 * id-to-slot map, casts each slot into the base class fields, and marks the binding dirty. The
 * dirty flag word is the only state and is guarded by this object's lock.
 */
package app.restaurant.evaluation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

import com.google.android.material.card.MaterialCardView;

import evaluationids.ViewIds;

public class RestaurantEvaluationCardBindingImpl extends RestaurantEvaluationCardBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent here, so the card root and rootLayout are found by binding
        // tags; slots 2 through 22 are found by view id.
        sViewsWithIds.put(ViewIds.DIVIDER, 2);
        sViewsWithIds.put(ViewIds.ICON_IMAGE, 3);
        sViewsWithIds.put(ViewIds.THUMB_IMAGE, 4);
        sViewsWithIds.put(ViewIds.PHOTO_IMAGE, 5);
        sViewsWithIds.put(ViewIds.TOP_SPACER, 6);
        sViewsWithIds.put(ViewIds.SUBTITLE_TEXT, 7);
        sViewsWithIds.put(ViewIds.CONTENT_LAYOUT, 8);
        sViewsWithIds.put(ViewIds.TIME_TEXT, 9);
        sViewsWithIds.put(ViewIds.LEFT_IMAGE, 10);
        sViewsWithIds.put(ViewIds.EVALUATION_VIEW, 11);
        sViewsWithIds.put(ViewIds.TITLE_TEXT, 12);
        sViewsWithIds.put(ViewIds.RIGHT_IMAGE, 13);
        sViewsWithIds.put(ViewIds.COMMENT_TEXT, 14);
        sViewsWithIds.put(ViewIds.RATING_BARRIER, 15);
        sViewsWithIds.put(ViewIds.RATING_TEXT, 16);
        sViewsWithIds.put(ViewIds.BOTTOM_SPACER, 17);
        sViewsWithIds.put(ViewIds.BADGE_TEXT, 18);
        sViewsWithIds.put(ViewIds.BADGE_IMAGE, 19);
        sViewsWithIds.put(ViewIds.BADGE_GROUP, 20);
        sViewsWithIds.put(ViewIds.GUIDELINE_START, 21);
        sViewsWithIds.put(ViewIds.SPACER, 22);
    }
    /**
     * All bits are set at start, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public RestaurantEvaluationCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size; it must exceed the highest slot in sViewsWithIds, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private RestaurantEvaluationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at its position, so a slot pointing at the wrong
        // view would throw ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[16]
            , (Barrier) bindings[15]
            , (View) bindings[2]
            , (TextView) bindings[14]
            , (Guideline) bindings[21]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[17]
            , (Group) bindings[20]
            , (ImageView) bindings[19]
            , (TextView) bindings[18]
            , (RestaurantEvaluation) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (Space) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
        );
        // The lookup tags are cleared once the views are found. setRootTag then stores this
        // binding on the root view so DataBindingUtil.getBinding can return it.
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since there is no variable to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
}
