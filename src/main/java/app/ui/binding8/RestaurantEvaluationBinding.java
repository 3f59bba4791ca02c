package app.ui.binding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

/**
 * Holds one typed reference per view of the restaurant evaluation layout; the subclass fills every
 * field once from the mapped view array, so all of them are final and set before any caller can
 * read them.
 */
public abstract class RestaurantEvaluationBinding extends ViewDataBinding {
    public final TextView actionText;
    public final Barrier bottomBarrier;
    public final TextView commentText;
    public final Barrier contentBarrier;
    public final View divider;
    public final View dividerBottom;
    public final RestaurantEvaluation evaluationView;
    public final ImageView photoImage;
    public final TextView ratingText;
    public final ConstraintLayout rootLayout;
    public final View spacer;
    public final ImageView starIcon;
    public final ImageView thumbnail;
    public final ImageView thumbnailPlaceholder;
    public final TextView titleText;
    public final Barrier topBarrier;
    public final ImageView closeIcon;

    /**
     * Parameter order differs from field order; the subclass passes views by position, so
     * reordering parameters here silently swaps views of the same type, such as the three barriers
     * or the text views.
     */
    protected RestaurantEvaluationBinding(final Object bindingComponent, final View root,
                                          final int localFieldCount, final TextView actionText, final Barrier bottomBarrier, final Barrier contentBarrier, final View divider,
                                          final TextView ratingText, final TextView commentText, final ImageView thumbnail, final ImageView thumbnailPlaceholder,
                                          final View dividerBottom, final View spacer, final RestaurantEvaluation evaluationView, final ConstraintLayout rootLayout,
                                          final ImageView photoImage, final Barrier topBarrier, final TextView titleText, final ImageView starIcon,
                                          final ImageView closeIcon) {
        // The local field count passed up decides how many observables the base class can track;
        // zero here means nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.bottomBarrier = bottomBarrier;
        this.contentBarrier = contentBarrier;
        this.divider = divider;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.thumbnail = thumbnail;
        this.thumbnailPlaceholder = thumbnailPlaceholder;
        this.dividerBottom = dividerBottom;
        this.spacer = spacer;
        this.evaluationView = evaluationView;
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.topBarrier = topBarrier;
        this.titleText = titleText;
        this.starIcon = starIcon;
        this.closeIcon = closeIcon;
    }
}
