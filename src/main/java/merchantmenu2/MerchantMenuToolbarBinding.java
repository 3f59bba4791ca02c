/*
 * Declares the toolbar layout's view handles and the callbacks holder that a concrete subclass
 * fills in. The constructor stores the mapped views in parameter order and passes the observed
 * field count to ViewDataBinding. setListener is left to the subclass; CommonErrorStateBinding
 * stores the callbacks in viewModel and routes button clicks to them.
 */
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

public abstract class MerchantMenuToolbarBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final LottieAnimationView merchantMenuHeaderFavoriteButton;

    public final TextView merchantMenuTitle;

    public final TextView merchantMenuSubtitle;

    public final ImageView merchantMenuToolbarBackBackground;

    public final ImageButton merchantMenuToolbarSearchButton;

    public final ConstraintLayout merchantMenuToolbarContainer;

    public final LottieAnimationView merchantMenuToolbarFavoriteButton;

    public final ImageButton merchantMenuToolbarShareButton;
    public final ImageView merchantMenuToolbarShareBackground;
    public final FontIcon merchantMenuToolbarBackButton;

    /**
     * Read at click time by CommonErrorStateBinding; while it is null, clicks are ignored there.
     */
    protected MerchantMenuCallbacks viewModel;

    /**
     * The int is the observed field count. Views must arrive in exactly this parameter order,
     * since each one is assigned to the field in the same position.
     */
    protected MerchantMenuToolbarBinding(Object obj, View view, int i, Guideline guideline, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, ImageView imageView, ImageButton imageButton, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView2, ImageButton imageButton2, ImageView imageView2, FontIcon fontIcon) {
        super(obj, view, i);
        this.guideline = guideline;
        this.merchantMenuHeaderFavoriteButton = lottieAnimationView;
        this.merchantMenuTitle = textView;
        this.merchantMenuSubtitle = textView2;
        this.merchantMenuToolbarBackBackground = imageView;
        this.merchantMenuToolbarSearchButton = imageButton;
        this.merchantMenuToolbarContainer = constraintLayout;
        this.merchantMenuToolbarFavoriteButton = lottieAnimationView2;
        this.merchantMenuToolbarShareButton = imageButton2;
        this.merchantMenuToolbarShareBackground = imageView2;
        this.merchantMenuToolbarBackButton = fontIcon;
    }

    /**
     * In CommonErrorStateBinding this is also reached through setVariable with
     * SolroTra.secondCode, and passing null turns the button callbacks off.
     */
    public abstract void setListener(MerchantMenuCallbacks merchantMenuCallbacks);
}
