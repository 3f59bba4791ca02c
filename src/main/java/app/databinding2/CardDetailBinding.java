/*
 * Declares the views of the social post card layout as final fields and offers the static calls
 * that inflate that layout. The fields are filled once, in the constructor, by the subclass
 * SocialPostCardBinding. That subclass takes each view from the slot array the library builds from
 * the inflated tree. Callers normally use inflate, which passes the application's default binding
 * component to inflateWithComponent, which in turn hands the layout id to the library's
 * inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holder for the social post card; postDetail is an included binding, not a view, and must be
 * refreshed along with this one.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
    public final LottieAnimationView imageLikeAnimation;

    public final ButtonRowBinding postDetail;

    public final TextView titleText;

    public final ImageView avatar;

    public final TextView nameText;

    public final TextView dateText;

    public final Group reactionsGroup;

    public final Group socialCardGroup;

    public final TextView socialCarouselItemCounter;

    public final NestedScrollableRecyclerView socialContentList;

    public final TextView socialDescription;

    public final LottieAnimationView socialLike;

    public final TextView socialLikeText;

    public final TextView socialPostDate;

    public final Group socialPostReportGroup;

    public final ImageButton socialReactionShare;

    public final TextView socialShareText;

    /**
     * Parameters come in this fixed order, not in slot order. The subclass casts each slot to the
     * type listed here, so adding, removing or reordering a parameter means changing those casts
     * as well.
     */
    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView imageLikeAnimation, ButtonRowBinding postDetail, TextView titleText, ImageView avatar,
        TextView nameText, TextView dateText, Group reactionsGroup, Group socialCardGroup, TextView socialCarouselItemCounter,
        NestedScrollableRecyclerView socialContentList, TextView socialDescription, LottieAnimationView socialLike,
        TextView socialLikeText, TextView socialPostDate, Group socialPostReportGroup, ImageButton socialReactionShare, TextView socialShareText) {
        // _localFieldCount is how many observed fields the base class tracks; the subclass passes
        // 1, for the included postDetail binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLikeAnimation = imageLikeAnimation;
        this.postDetail = postDetail;
        this.titleText = titleText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.reactionsGroup = reactionsGroup;
        this.socialCardGroup = socialCardGroup;
        this.socialCarouselItemCounter = socialCarouselItemCounter;
        this.socialContentList = socialContentList;
        this.socialDescription = socialDescription;
        this.socialLike = socialLike;
        this.socialLikeText = socialLikeText;
        this.socialPostDate = socialPostDate;
        this.socialPostReportGroup = socialPostReportGroup;
        this.socialReactionShare = socialReactionShare;
        this.socialShareText = socialShareText;
    }

    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, which spares callers from supplying one themselves.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout by its id and returns the binding created for it;
        // with attachToRoot false the view is not added to root.
        return inflateInternal(inflater, app.resources.LayoutIds.social_post_card, root, attachToRoot, _bindingComponent);
    }
}
