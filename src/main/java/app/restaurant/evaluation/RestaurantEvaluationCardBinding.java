/*
 * Base data binding class for the restaurant evaluation card layout. It holds a non-null reference
 * to each of twenty-three views in that layout and offers static inflate methods. Inflation goes
 * through ViewDataBinding.inflateInternal. RestaurantEvaluationCardBindingImpl locates the views
 * in the inflated tree and passes them to the protected constructor. Callers read views straight
 * from the public final fields, which never change after construction.
 */
package app.restaurant.evaluation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

import com.google.android.material.card.MaterialCardView;

import evaluationids.LayoutIds;

public abstract class RestaurantEvaluationCardBinding extends ViewDataBinding {

    /**
     * The card root; the Impl fills it from bindings[0] and clears its tag after lookup.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from bindings[1]. Like cardView, it has no entry in the Impl's id map, so it is found
     * by its binding tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView ratingText;
    /**
     * A ConstraintLayout Barrier, which places itself at the outer edge of the views it references
     * in the layout.
     */
    @NonNull
    public final Barrier ratingBarrier;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView commentText;

    /**
     * A ConstraintLayout Guideline: a positioning reference that is not drawn.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View topSpacer;

    @NonNull
    public final View bottomSpacer;

    /**
     * Setting visibility on this Group applies it to every view the Group references in the
     * layout.
     */
    @NonNull
    public final Group badgeGroup;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeText;

    /**
     * Custom RestaurantEvaluation view taken from bindings[11]; the Impl casts the slot to this
     * type, so the layout must declare that class.
     */
    @NonNull
    public final RestaurantEvaluation evaluationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * Only subclasses call this, passing views already located in the inflated tree.
     * localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
     */
    protected RestaurantEvaluationCardBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              MaterialCardView cardView,
                                              TextView titleText,
                                              TextView subtitleText,
                                              ConstraintLayout rootLayout,
                                              TextView ratingText,
                                              Barrier ratingBarrier,
                                              View divider,
                                              TextView commentText,
                                              Guideline guidelineStart,
                                              ImageView photoImage,
                                              ImageView iconImage,
                                              ImageView thumbImage,
                                              TextView timeText,
                                              View topSpacer,
                                              View bottomSpacer,
                                              Group badgeGroup,
                                              ImageView badgeImage,
                                              TextView badgeText,
                                              RestaurantEvaluation evaluationView,
                                              ConstraintLayout contentLayout,
                                              Space spacer,
                                              ImageView leftImage,
                                              ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);

        // References are stored as given; the @NonNull promise rests on the subclass finding every
        // view.
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.ratingText = ratingText;
        this.ratingBarrier = ratingBarrier;
        this.divider = divider;
        this.commentText = commentText;
        this.guidelineStart = guidelineStart;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.timeText = timeText;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.badgeGroup = badgeGroup;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.evaluationView = evaluationView;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * Inflates with the default binding component returned by DataBindingUtil.getDefaultComponent(). Pass
     * attachToParent as false when the parent, such as a list adapter, attaches the view itself.
     */
    public static RestaurantEvaluationCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantEvaluationCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal is generic, so its result is cast to this class. The layout id must
        // therefore map to this binding type, or the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.RESTAURANT_EVALUATION_CARD, parent, attachToParent, bindingComponent);
    }
}
