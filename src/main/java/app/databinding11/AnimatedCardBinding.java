/*
 * Binds an animated card layout by declaring its nine view references, its nullable variable
 * fields and abstract setters that a subclass implements. The constructor receives views the
 * subclass has already located and stores them in final fields, and passes the binding component,
 * root view and observed-field count to ViewDataBinding. The subclass's setters write the
 * protected variable fields, and its binding pass reads them to update the views. Only title has a
 * public getter.
 */
package app.databinding11;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.profile.main.view.MerchantProfileFragment;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedCardBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    // variables
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected Boolean showIcon;
    @Nullable
    protected Boolean visible;
    @Nullable
    protected Boolean highlighted;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected MerchantProfileFragment actionCallback;
    @Nullable
    protected Boolean selected;
    /**
     * Arguments are taken by position in this order, which is not the field order. The Lottie view
     * comes in as lottieAnimationView and is stored in the field named animation, so a subclass
     * must pass its views in exactly this sequence.
     */
    protected AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView startIcon
        , ImageView endIcon
        , ConstraintLayout card
        , View overlay
        , LottieAnimationView lottieAnimationView
        , TextView counterText
        , ImageView badgeIcon
        , ImageView arrowIcon
        , TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = lottieAnimationView;
        this.arrowIcon = arrowIcon;
        this.badgeIcon = badgeIcon;
        this.captionText = captionText;
        this.card = card;
        this.counterText = counterText;
        this.overlay = overlay;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
    /**
     * In AnimatedCardBindingImpl, each setter stores its value, sets a dirty bit and requests a
     * rebind. setShowIcon writes the visible field and setCollapsed writes the showIcon field, not
     * fields of their own names.
     */
    public abstract void setShowIcon(@Nullable Boolean showIcon);
    public abstract void setActionCallback(@Nullable MerchantProfileFragment actionCallback);
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setHighlighted(@Nullable Boolean highlighted);
    public abstract void setCollapsed(@Nullable Boolean collapsed);
    public abstract void setTitle(@Nullable String title);
    /**
     * Returns whatever title holds at the moment, which is null until a setter writes it.
     */
    @Nullable
    public String getTitle() {
        return title;
    }
}
