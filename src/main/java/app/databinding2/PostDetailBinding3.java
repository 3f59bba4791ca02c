/*
 * Declares the public fields for a social post card, from text, image and Lottie views to
 * constraint Groups, a nested scrollable list and one nested binding. A generated subclass maps
 * the inflated layout into an array, casts each slot and passes the slots here in parameter order,
 * which differs from slot order. The static inflate pair loads the card layout through the data
 * binding library, which returns that subclass for the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the post detail layout. postDetail is the nested binding of an included layout, not a
 * view.
 */
public abstract class PostDetailBinding3 extends ViewDataBinding {
  public final Guideline guideline;

  public final LottieAnimationView imageLikeAnimation;

  public final ImageView avatarImage;

  public final GuidelineButtonBinding postDetail;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView priceText;

  /**
   * A constraint Group toggles the visibility of all its referenced views at once, so hiding
   * reactionsGroup hides every view it lists.
   */
  public final Group reactionsGroup;

  public final Group socialCardGroup;

  public final TextView socialCarouselItemCounter;

  public final NestedScrollableRecyclerView socialContentList;

  public final TextView socialDescription;

  public final LottieAnimationView socialLike;

  public final TextView socialLikeText;

  public final ImageView socialLogoImage;

  public final Group socialPostReportGroup;

  public final ImageButton socialReactionShare;

  public final TextView socialShareText;

  /**
   * Every argument comes from the subclass's mapBindings slots, already cast; if a slot's view
   * does not match its cast, construction fails there with ClassCastException before this
   * constructor runs.
   */
  protected PostDetailBinding3(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline, LottieAnimationView imageLikeAnimation, ImageView avatarImage,
      GuidelineButtonBinding postDetail, TextView titleText, ImageView iconImage,
      TextView subtitleText, TextView priceText, Group reactionsGroup, Group socialCardGroup,
      TextView socialCarouselItemCounter, NestedScrollableRecyclerView socialContentList, TextView socialDescription,
      LottieAnimationView socialLike, TextView socialLikeText, ImageView socialLogoImage,
      Group socialPostReportGroup, ImageButton socialReactionShare, TextView socialShareText) {
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.imageLikeAnimation = imageLikeAnimation;
    this.avatarImage = avatarImage;
    this.postDetail = postDetail;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.reactionsGroup = reactionsGroup;
    this.socialCardGroup = socialCardGroup;
    this.socialCarouselItemCounter = socialCarouselItemCounter;
    this.socialContentList = socialContentList;
    this.socialDescription = socialDescription;
    this.socialLike = socialLike;
    this.socialLikeText = socialLikeText;
    this.socialLogoImage = socialLogoImage;
    this.socialPostReportGroup = socialPostReportGroup;
    this.socialReactionShare = socialReactionShare;
    this.socialShareText = socialShareText;
  }

  public static PostDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it is kept as the target of the three-argument overload.
   */
  @Deprecated
  public static PostDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SOCIAL_POST_CARD_V2, root, attachToRoot, bindingComponent);
  }
}
