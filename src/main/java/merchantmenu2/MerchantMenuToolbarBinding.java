package merchantmenu2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.MerchantMenuCallbacks;

/**
 * Base binding for the toolbar layout. Subclasses receive click callbacks through viewModel, which
 * may be null until it is set.
 */
public abstract class MerchantMenuToolbarBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final LottieAnimationView loadingAnimation;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView closeImage;

    public final ImageButton backButton;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView emptyAnimation;

    public final ImageButton closeButton;
    public final ImageView iconImage;
    public final FontIcon actionIcon;

    protected MerchantMenuCallbacks viewModel;

    /**
     * The argument order matches the objArr casts in CommonErrorStateBinding's constructor, so any
     * change here has to be mirrored there.
     */
    protected MerchantMenuToolbarBinding(Object obj, View view, int i, Guideline guideline, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, ImageView imageView, ImageButton imageButton, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView2, ImageButton imageButton2, ImageView imageView2, FontIcon fontIcon) {
        super(obj, view, i);
        this.guideline = guideline;
        this.loadingAnimation = lottieAnimationView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.closeImage = imageView;
        this.backButton = imageButton;
        this.contentLayout = constraintLayout;
        this.emptyAnimation = lottieAnimationView2;
        this.closeButton = imageButton2;
        this.iconImage = imageView2;
        this.actionIcon = fontIcon;
    }

    /**
     * Implementations must mark the binding as dirty and request a rebind so that new callbacks
     * take effect.
     */
    public abstract void setViewModel(MerchantMenuCallbacks merchantMenuCallbacks);
}
