/*
 * Abstract data-binding holder for the linear evaluation layout. It exposes each view that carries
 * an id as a typed public final field, so callers skip findViewById. The subclass maps the
 * inflated tree into an array and passes the entries to the protected constructor, which only
 * stores them. The static inflate methods inflate the layout by its id and cast the result,
 * relying on the data-binding mapper to return this type for that layout. No variables are bound,
 * so the fields stay fixed for the binding's lifetime.
 */
package nb0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.view.RestaurantEvaluation;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LinearEvaluationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView nameText;

    public final View separator;

    public final Barrier secondBarrier;

    public final AppCompatImageView infoIcon;

    public final LottieAnimationView animationView;

    public final TextView counterText;

    public final Guideline guideline2;

    public final ImageView starOne;

    public final LinearLayout contentLayout;

    public final ImageView starTwo;

    public final ImageView starThree;

    public final ImageView avatarImage;

    public final View divider;

    public final TextView headerText;

    public final Group group;

    public final Guideline guideline;

    public final Barrier firstBarrier;

    public final RestaurantEvaluation evaluationView;

    public final ImageView photoImage;

    public final Space spacer;

    /**
     * The parameter order differs from the field declaration order, so a subclass must match this
     * list exactly. Views of the same type, such as the three stars or the two guidelines, would
     * swap silently if they were passed in the wrong order.
     */
    protected LinearEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Barrier firstBarrier, Group group, View divider,
        TextView titleText, TextView subtitleText, Barrier secondBarrier, View separator,
        TextView counterText, AppCompatImageView infoIcon, Guideline guideline, Guideline guideline2,
        ImageView starOne, ImageView starTwo, ImageView starThree, LinearLayout contentLayout,
        TextView headerText, ImageView avatarImage, TextView nameText, RestaurantEvaluation evaluationView,
        TextView footerText, LottieAnimationView animationView, Space spacer, ImageView photoImage) {
        // The base class keeps the root and the component, and it sizes its observable-listener
        // slots from _localFieldCount, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstBarrier = firstBarrier;
        this.group = group;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondBarrier = secondBarrier;
        this.separator = separator;
        this.counterText = counterText;
        this.infoIcon = infoIcon;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.evaluationView = evaluationView;
        this.footerText = footerText;
        this.animationView = animationView;
        this.spacer = spacer;
        this.photoImage = photoImage;
    }

    public static LinearEvaluationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearEvaluationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated view is added to root. The cast throws
        // ClassCastException if the mapper returns a different binding type for this layout id.
        return (LinearEvaluationBinding)ViewDataBinding.inflateInternal(inflater, x50.PririMexIds.linearEvaluationLayout, root, attachToRoot, component);
    }
}
