package app.databinding2;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.nortalin.cards.social.content.PriceTagView;

 /**
  * Base binding for the social price tag card. priceTagBinding is an included layout's binding,
  * and the other fields are plain views.
  */
 public abstract class SocialPriceTagCardBinding extends ViewDataBinding {

    public final ImageView iconImage;

     public final FontIcon fontIcon;

    public final PriceTagView priceTag;

     public final SurfaceView videoSurface;

    /**
     * A nested binding, so invalidation and lifecycle changes must be passed down to it by the
     * subclass.
     */
    public final GuidelineBinding priceTagBinding;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    protected SocialPriceTagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, FontIcon fontIcon, PriceTagView priceTag, SurfaceView videoSurface,
            GuidelineBinding priceTagBinding, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.fontIcon = fontIcon;
        this.priceTag = priceTag;
        this.videoSurface = videoSurface;
        this.priceTagBinding = priceTagBinding;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public static SocialPriceTagCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialPriceTagCardBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if LayoutIds.SOCIAL_PRICE_TAG_CARD is bound to this type.
        return (SocialPriceTagCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.SOCIAL_PRICE_TAG_CARD, root, attachToRoot, component);
    }
}
