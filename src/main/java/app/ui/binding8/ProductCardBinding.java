/*
 * Holds typed references to the views of the product card layout, including two included bindings,
 * and inflates that layout by the PRODUCT_CARD id. Subclasses pass nineteen arguments, already
 * cast, in a fixed order that must match how they unpack their mapped binding array. Field names
 * do not always follow the view ids behind them. In CatalogItemCardDetailsSectionBinding, for
 * instance, the PRICE_TEXT view becomes dishOriginalPrice.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.TextImageConstraintBinding;
import br.com.miretec.valredex.view.ValreDexLabel;
import br.com.miretec.designsystem.tag.TagView;

import catalogitem.CatalogItemLayoutIds;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView chargesHighestPizzaDescription;

  public final TextView dishDescription;

  public final View separator;

  public final TextView dishOriginalPrice;

  public final TextView oldPriceText;

  /**
   * This is a Group, so changing its visibility applies to every view it references.
   */
  public final Group dishRestrictionGroup;

  public final TextView discountText;

  public final View topDivider;

  public final View bottomDivider;

  public final ValreDexLabel campaignLabel;

  public final TagView itemPromotionTag;

  public final ImageView leftImage;

  public final ImageView ivServe;

  /**
   * This is an included layout binding, not a view. The shown subclass forwards invalidation,
   * pending checks, execution and lifecycle owner to it.
   */
  public final RestaurantEvaluationBinding merchantMenuInfoDetailsContainer;

  public final RecyclerView recyclerView;

  /**
   * This is the second included binding, handled the same way as merchantMenuInfoDetailsContainer.
   */
  public final TextImageConstraintBinding tagFreeDelivery;

  public final TextView addButtonText;

  public final TextView tvServe;

  /**
   * _localFieldCount must cover the observed includes. The shown subclass passes 2, one for each
   * include.
   */
  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView chargesHighestPizzaDescription, TextView dishDescription, View separator,
      TextView dishOriginalPrice, TextView oldPriceText, Group dishRestrictionGroup, TextView discountText,
      View topDivider, View bottomDivider, ValreDexLabel campaignLabel, TagView itemPromotionTag,
      ImageView leftImage, ImageView ivServe, RestaurantEvaluationBinding merchantMenuInfoDetailsContainer,
      RecyclerView recyclerView, TextImageConstraintBinding tagFreeDelivery,
      TextView addButtonText, TextView tvServe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chargesHighestPizzaDescription = chargesHighestPizzaDescription;
    this.dishDescription = dishDescription;
    this.separator = separator;
    this.dishOriginalPrice = dishOriginalPrice;
    this.oldPriceText = oldPriceText;
    this.dishRestrictionGroup = dishRestrictionGroup;
    this.discountText = discountText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.campaignLabel = campaignLabel;
    this.itemPromotionTag = itemPromotionTag;
    this.leftImage = leftImage;
    this.ivServe = ivServe;
    this.merchantMenuInfoDetailsContainer = merchantMenuInfoDetailsContainer;
    this.recyclerView = recyclerView;
    this.tagFreeDelivery = tagFreeDelivery;
    this.addButtonText = addButtonText;
    this.tvServe = tvServe;
  }

  public static ProductCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding inflated for PRODUCT_CARD is a ProductCardBinding.
    return (ProductCardBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.PRODUCT_CARD, root, attachToRoot, component);
  }
}
