/*
 * Holds references to the 17 views of a layout that combines an evaluation view with delivery
 * time, fee and scheduling texts, several images, barriers, dividers and a spacer. All of them are
 * handed in once by a subclass constructor and kept in public final fields. No inflate method is
 * declared here, so instances come only from a subclass constructor.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

public abstract class RestaurantEvaluationBinding extends ViewDataBinding {
    public final TextView actionText;
    public final Barrier bottomBarrier;
    public final TextView deliveryTime;
    public final Barrier contentBarrier;
    public final View deliveryModeSchedulingDot;
    public final View dividerBottom;
    public final RestaurantEvaluation evaluationView;
    public final ImageView superImage;
    public final TextView deliveryFee;
    /**
     * In the implementation this is binding slot 0, the root ConstraintLayout, and it is the only
     * view whose tag is cleared after mapping.
     */
    public final ConstraintLayout rootLayout;
    public final View spacer;
    public final ImageView trackingIcon;
    public final ImageView itemTagFreeDelivery;
    public final ImageView thumbnailPlaceholder;
    public final TextView deliveryModeScheduling;
    public final Barrier topBarrier;
    public final ImageView closeIcon;

    /**
     * The parameter order does not match the field order. Every argument is stored in the field
     * with its own name, and localFieldCount is forwarded to ViewDataBinding as given.
     */
    protected RestaurantEvaluationBinding(final Object bindingComponent, final View root,
                                          final int localFieldCount, final TextView actionText, final Barrier bottomBarrier, final Barrier contentBarrier, final View deliveryModeSchedulingDot,
                                          final TextView deliveryFee, final TextView deliveryTime, final ImageView itemTagFreeDelivery, final ImageView thumbnailPlaceholder,
                                          final View dividerBottom, final View spacer, final RestaurantEvaluation evaluationView, final ConstraintLayout rootLayout,
                                          final ImageView superImage, final Barrier topBarrier, final TextView deliveryModeScheduling, final ImageView trackingIcon,
                                          final ImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.bottomBarrier = bottomBarrier;
        this.contentBarrier = contentBarrier;
        this.deliveryModeSchedulingDot = deliveryModeSchedulingDot;
        this.deliveryFee = deliveryFee;
        this.deliveryTime = deliveryTime;
        this.itemTagFreeDelivery = itemTagFreeDelivery;
        this.thumbnailPlaceholder = thumbnailPlaceholder;
        this.dividerBottom = dividerBottom;
        this.spacer = spacer;
        this.evaluationView = evaluationView;
        this.rootLayout = rootLayout;
        this.superImage = superImage;
        this.topBarrier = topBarrier;
        this.deliveryModeScheduling = deliveryModeScheduling;
        this.trackingIcon = trackingIcon;
        this.closeIcon = closeIcon;
    }
}
