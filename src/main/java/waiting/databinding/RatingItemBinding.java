/*
 * Exposes the card, rating bar, text views, percentage layout and avatar image of the rating item
 * layout as typed fields. The inflate methods take a parent and an attachToRoot flag, and both
 * resolve LayoutIds.ratingItem through ViewDataBinding.inflateInternal. No variables are declared,
 * so any value shown is set on these views by the caller.
 */
package waiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import br.com.miretec.core.toolkit.view.CustomRatingBar;
import waiting.LayoutIds;

public abstract class RatingItemBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final CustomPercentageFrameLayout percentageLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final TextView dateView;

  /**
   * Only stores the views it is given, so the subclass must have found every one before calling
   * it.
   */
  protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, CustomRatingBar ratingBar, TextView commentView,
      CustomPercentageFrameLayout percentageLayout, AppCompatImageView avatarView,
      TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.ratingBar = ratingBar;
    this.commentView = commentView;
    this.percentageLayout = percentageLayout;
    this.avatarView = avatarView;
    this.dateView = dateView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow LayoutInflater.inflate, so
    // a non-null root with false gives layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The library picks the concrete subclass for this layout id and returns it typed as
    // RatingItemBinding.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.ratingItem, root, attachToRoot, _bindingComponent);
  }
}
