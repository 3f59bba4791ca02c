/*
 * Declares the abstract data binding for a social price tag card. A thumbnail ImageView, a
 * FontIcon, a PriceTagView, a SurfaceView for video, a title TextView, a ConstraintLayout and the
 * included GuidelineBinding are its public final fields. PriceTagSectionBinding is the shown
 * subclass that supplies them through the protected constructor. Instances come from inflate: the
 * three-argument form adds the default binding component, and the four-argument form inflates
 * LayoutIds.SOCIAL_PRICE_TAG_CARD and casts the result.
 */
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
  * Base binding for the social price tag card. stripeTag is an included layout's binding,
  * and the other fields are plain views.
  */
 public abstract class SocialPriceTagCardBinding extends ViewDataBinding {

    public final ImageView socialImageThumb;

     public final FontIcon fontIcon;

    public final PriceTagView socialTag;

     public final SurfaceView socialVideo;

    public final GuidelineBinding stripeTag;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    /**
     * Stores all seven references unchanged. rootLayout here is whatever the subclass passes; in
     * PriceTagSectionBinding it is the slot-2 view, not the layout's root view.
     */
    protected SocialPriceTagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView socialImageThumb, FontIcon fontIcon, PriceTagView socialTag, SurfaceView socialVideo,
            GuidelineBinding stripeTag, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialImageThumb = socialImageThumb;
        this.fontIcon = fontIcon;
        this.socialTag = socialTag;
        this.socialVideo = socialVideo;
        this.stripeTag = stripeTag;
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
        return (SocialPriceTagCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.SOCIAL_PRICE_TAG_CARD, root, attachToRoot, component);
    }
}
