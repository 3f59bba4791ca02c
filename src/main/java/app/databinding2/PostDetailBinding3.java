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
 * Base for the post detail layout. includedCard is the nested binding of an included layout, not a
 * view.
 */
public abstract class PostDetailBinding3 extends ViewDataBinding {
  public final Guideline guideline;

  public final LottieAnimationView loadingAnimation;

  public final ImageView avatarImage;

  public final GuidelineButtonBinding includedCard;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView priceText;

  public final Group contentGroup;

  public final Group footerGroup;

  public final TextView footerText;

  public final NestedScrollableRecyclerView commentList;

  public final TextView commentCountText;

  public final LottieAnimationView likeAnimation;

  public final TextView likeCountText;

  public final ImageView shareIcon;

  public final Group moreGroup;

  public final ImageButton moreButton;

  public final TextView moreText;

  /**
   * Argument order must match the field order here, because the subclass passes the mapped views
   * positionally.
   */
  protected PostDetailBinding3(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline, LottieAnimationView loadingAnimation, ImageView avatarImage,
      GuidelineButtonBinding includedCard, TextView titleText, ImageView iconImage,
      TextView subtitleText, TextView priceText, Group contentGroup, Group footerGroup,
      TextView footerText, NestedScrollableRecyclerView commentList, TextView commentCountText,
      LottieAnimationView likeAnimation, TextView likeCountText, ImageView shareIcon,
      Group moreGroup, ImageButton moreButton, TextView moreText) {
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.loadingAnimation = loadingAnimation;
    this.avatarImage = avatarImage;
    this.includedCard = includedCard;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.contentGroup = contentGroup;
    this.footerGroup = footerGroup;
    this.footerText = footerText;
    this.commentList = commentList;
    this.commentCountText = commentCountText;
    this.likeAnimation = likeAnimation;
    this.likeCountText = likeCountText;
    this.shareIcon = shareIcon;
    this.moreGroup = moreGroup;
    this.moreButton = moreButton;
    this.moreText = moreText;
  }

  /**
   * Uses the default binding component.
   */
  public static PostDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which generated subclass inflateInternal returns.
   */
  @Deprecated
  public static PostDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.post_detail, root, attachToRoot, bindingComponent);
  }
}
