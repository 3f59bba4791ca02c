/*
 * Abstract data-binding holder for the restaurant evaluation layout. It holds twenty-four views as
 * public final fields, among them a send button, three star images and a Lottie animation view.
 * The protected constructor only stores what the subclass hands it, and the inflate methods
 * inflate the layout by id and cast the result. Unlike the linear evaluation binding, the content
 * container here is a ConstraintLayout, and ratingLabel is a separate field.
 */
package nb0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public abstract class RestaurantEvaluationBinding extends ViewDataBinding {
    public final TextView counterText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView nameText;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView ratingLabel;

    public final ImageView avatarImage;

    public final View divider;

    public final TextView headerText;

    public final Barrier secondBarrier;

    public final AppCompatImageView infoIcon;

    public final LottieAnimationView animationView;

    public final Guideline guideline;

    public final RestaurantEvaluation evaluationView;

    public final ImageView photoImage;

    public final Space spacer;

    public final View separator;

    public final Group group;

    public final ImageView starOne;

    public final ImageButton sendButton;

    public final ImageView starTwo;

    public final ImageView starThree;

    public final Barrier firstBarrier;

    /**
     * titleText comes first and rootLayout second here. Subclasses must pass views in exactly this
     * order, because several parameters share a type, such as the TextViews and the two
     * ConstraintLayouts, and a swap would compile but bind the wrong view.
     */
    protected RestaurantEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout rootLayout, TextView subtitleText, Barrier firstBarrier,
        Group group, View divider, TextView ratingLabel, Barrier secondBarrier, View separator,
        TextView counterText, AppCompatImageView infoIcon, Guideline guideline, ImageView starOne,
        ImageView starTwo, ImageView starThree, ConstraintLayout contentLayout, TextView headerText,
        ImageView avatarImage, TextView nameText, RestaurantEvaluation evaluationView, ImageButton sendButton,
        LottieAnimationView animationView, Space spacer, ImageView photoImage) {
        // The subclass passes 0 local fields, so the base class allocates no observable listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.firstBarrier = firstBarrier;
        this.group = group;
        this.divider = divider;
        this.ratingLabel = ratingLabel;
        this.secondBarrier = secondBarrier;
        this.separator = separator;
        this.counterText = counterText;
        this.infoIcon = infoIcon;
        this.guideline = guideline;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.evaluationView = evaluationView;
        this.sendButton = sendButton;
        this.animationView = animationView;
        this.spacer = spacer;
        this.photoImage = photoImage;
    }

    public static RestaurantEvaluationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantEvaluationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the data-binding mapper producing this binding type for the layout
        // id; otherwise it throws ClassCastException.
        return (RestaurantEvaluationBinding)ViewDataBinding.inflateInternal(inflater, x50.PririMexIds.restaurantEvaluationLayout, root, attachToRoot, component);
    }
}
