/*
 * Declares the binding type for the card_item layout. It holds nine view references, which a
 * concrete subclass supplies from its mapped views, and offers static inflate methods that build
 * the layout and return it as this type. No variables are declared, so callers use the fields
 * directly.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import resources.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {

  @NonNull public final View badgeView;
  @NonNull public final View bottomDivider;
  @NonNull public final ImageView iconImage;
  @NonNull public final TextView actionText;
  @NonNull public final MaterialCardView cardView;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView titleText;
  @NonNull public final View topDivider;
  @NonNull public final TextView valueText;

  /**
   * Parameters come in a different order from the field declarations, and a subclass must pass its
   * views in this order.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, TextView titleText, TextView subtitleText, View topDivider, TextView valueText,
      MaterialCardView cardView, TextView actionText, ImageView iconImage, View badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.valueText = valueText;
    this.cardView = cardView;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.badgeView = badgeView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout's binding is a CardItemBinding. The
    // three-argument form calls this deprecated four-argument form.
    return (CardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item, root, attachToRoot, component);
  }
}
