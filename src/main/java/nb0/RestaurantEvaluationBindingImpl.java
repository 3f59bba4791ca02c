/*
 * Concrete binding for the restaurant evaluation layout. A static table assigns view ids to slots
 * 2 to 23, and mapBindings fills a 24-slot array from that table plus the tagged root and content
 * container. The private constructor then casts each slot into the parent's fields in parameter
 * order. No variables exist, so the binding cycle only tracks a dirty flag: invalidateAll raises
 * it and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package nb0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

import com.airbnb.lottie.LottieAnimationView;

public class RestaurantEvaluationBindingImpl extends RestaurantEvaluationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, which finishes during class initialisation, before any
     * constructor can run.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A value of -1 has every bit set, so the binding counts as pending from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(x50.DiscoveryViewIds.separator, 2);
        sViewsWithIds.put(x50.DiscoveryViewIds.starTwo, 3);
        sViewsWithIds.put(x50.DiscoveryViewIds.starThree, 4);
        sViewsWithIds.put(x50.DiscoveryViewIds.starOne, 5);
        sViewsWithIds.put(x50.DiscoveryViewIds.headerText, 6);
        sViewsWithIds.put(x50.DiscoveryViewIds.photoImage, 7);
        sViewsWithIds.put(x50.DiscoveryViewIds.evaluationView, 8);
        sViewsWithIds.put(x50.DiscoveryViewIds.subtitleText, 9);
        sViewsWithIds.put(x50.DiscoveryViewIds.titleText, 10);
        sViewsWithIds.put(x50.DiscoveryViewIds.infoIcon, 11);
        sViewsWithIds.put(x50.DiscoveryViewIds.counterText, 12);
        sViewsWithIds.put(x50.DiscoveryViewIds.secondBarrier, 13);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingLabel, 14);
        sViewsWithIds.put(x50.DiscoveryViewIds.guideline, 15);
        sViewsWithIds.put(x50.DiscoveryViewIds.spacer, 16);
        sViewsWithIds.put(x50.DiscoveryViewIds.firstBarrier, 17);
        sViewsWithIds.put(x50.DiscoveryViewIds.divider, 18);
        sViewsWithIds.put(x50.DiscoveryViewIds.nameText, 19);
        sViewsWithIds.put(x50.DiscoveryViewIds.avatarImage, 20);
        sViewsWithIds.put(x50.DiscoveryViewIds.animationView, 21);
        sViewsWithIds.put(x50.DiscoveryViewIds.sendButton, 22);
        sViewsWithIds.put(x50.DiscoveryViewIds.group, 23);
    }

    public RestaurantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: indices 0 and 1 are the root and the content ConstraintLayout, found by tag,
        // and the table covers 2 through 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private RestaurantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 10, the titleText id,
        // comes first and slot 0, the root, second. A view of another type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (Barrier) bindings[17]
            , (Group) bindings[23]
            , (View) bindings[18]
            , (TextView) bindings[14]
            , (Barrier) bindings[13]
            , (View) bindings[2]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (Guideline) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[20]
            , (TextView) bindings[19]
            , (RestaurantEvaluation) bindings[8]
            , (ImageButton) bindings[22]
            , (LottieAnimationView) bindings[21]
            , (Space) bindings[16]
            , (ImageView) bindings[7]
        );
        // The binding tags on the root and content container are cleared once their references are
        // held.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { this.mDirtyFlags = 0L; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
