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

/**
 * Holds references for the product card layout, including two included child bindings; the
 * subclass maps array slots to these fields.
 */
public abstract class ProductCardBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View separator;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final Group group;

  public final TextView discountText;

  public final View topDivider;

  public final View bottomDivider;

  public final ValreDexLabel campaignLabel;

  public final TagView tagView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final RestaurantEvaluationBinding productViewModel;

  public final RecyclerView recyclerView;

  public final TextImageConstraintBinding freeDeliveryBinding;

  public final TextView addButtonText;

  public final TextView stepperText;

  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView titleText, TextView subtitleText, View separator,
      TextView priceText, TextView oldPriceText, Group group, TextView discountText,
      View topDivider, View bottomDivider, ValreDexLabel campaignLabel, TagView tagView,
      ImageView leftImage, ImageView rightImage, RestaurantEvaluationBinding productViewModel,
      RecyclerView recyclerView, TextImageConstraintBinding freeDeliveryBinding,
      TextView addButtonText, TextView stepperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.group = group;
    this.discountText = discountText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.campaignLabel = campaignLabel;
    this.tagView = tagView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.productViewModel = productViewModel;
    this.recyclerView = recyclerView;
    this.freeDeliveryBinding = freeDeliveryBinding;
    this.addButtonText = addButtonText;
    this.stepperText = stepperText;
  }

  /**
   * Uses the default binding component and the PRODUCT_CARD layout id.
   */
  public static ProductCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if that layout id maps to a subclass of this type.
    return (ProductCardBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.PRODUCT_CARD, root, attachToRoot, component);
  }
}
