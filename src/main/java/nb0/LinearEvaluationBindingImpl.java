/*
 * Concrete binding for the linear evaluation layout. A static table maps view ids to slots,
 * mapBindings walks the inflated tree once to fill a 24-slot array, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables, so binding only manages a
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports it, all under the object's own lock.
 */
package nb0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class LinearEvaluationBindingImpl extends LinearEvaluationBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 2 because slot 0 holds the root and slot 1 holds the content
     * LinearLayout, and mapBindings finds those two through their binding tags rather than through
     * this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(x50.DiscoveryViewIds.separator, 2);
        sViewsWithIds.put(x50.DiscoveryViewIds.starTwo, 3);
        sViewsWithIds.put(x50.DiscoveryViewIds.starThree, 4);
        sViewsWithIds.put(x50.DiscoveryViewIds.starOne, 5);
        sViewsWithIds.put(x50.DiscoveryViewIds.headerText, 6);
        sViewsWithIds.put(x50.DiscoveryViewIds.photoImage, 7);
        sViewsWithIds.put(x50.DiscoveryViewIds.animationView, 8);
        sViewsWithIds.put(x50.DiscoveryViewIds.evaluationView, 9);
        sViewsWithIds.put(x50.DiscoveryViewIds.footerText, 10);
        sViewsWithIds.put(x50.DiscoveryViewIds.infoIcon, 11);
        sViewsWithIds.put(x50.DiscoveryViewIds.counterText, 12);
        sViewsWithIds.put(x50.DiscoveryViewIds.subtitleLabel, 13);
        sViewsWithIds.put(x50.DiscoveryViewIds.secondBarrier, 14);
        sViewsWithIds.put(x50.DiscoveryViewIds.ratingLabel, 15);
        sViewsWithIds.put(x50.DiscoveryViewIds.secondGuideline, 16);
        sViewsWithIds.put(x50.DiscoveryViewIds.guideline, 17);
        sViewsWithIds.put(x50.DiscoveryViewIds.spacer, 18);
        sViewsWithIds.put(x50.DiscoveryViewIds.firstBarrier, 19);
        sViewsWithIds.put(x50.DiscoveryViewIds.divider, 20);
        sViewsWithIds.put(x50.DiscoveryViewIds.nameText, 21);
        sViewsWithIds.put(x50.DiscoveryViewIds.avatarImage, 22);
        sViewsWithIds.put(x50.DiscoveryViewIds.group, 23);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LinearEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count: the highest index used is 23, so the slots run from 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LinearEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. The views with ids ratingLabel and
        // subtitleLabel, in slots 15 and 13, fill titleText and subtitleText; secondGuideline in
        // slot 16 fills guideline, and the guideline id in slot 17 fills guideline2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Barrier) bindings[19]
            , (Group) bindings[23]
            , (View) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (Barrier) bindings[14]
            , (View) bindings[2]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (RestaurantEvaluation) bindings[9]
            , (TextView) bindings[10]
            , (LottieAnimationView) bindings[8]
            , (Space) bindings[18]
            , (ImageView) bindings[7]
        );
        // The binding tags used to locate these two views are cleared once the references are
        // held, so they do not linger on the views.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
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
        // Returns false because no observable field is registered; the super call passed 0 local
        // fields.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
