/*
 * Base data-binding class for a layout with a checkbox, a confirm button, text views, three icons,
 * a thumbnail and a divider. It exposes each view as a final field and declares setters for the
 * item and view-model variables. A concrete subclass fills the fields from the inflated hierarchy
 * and implements the setters. inflate builds an instance from the layout resource
 * FlvViewIds.garroRexLayout.
 */
package app.garrorex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garrorex.generated.FlvViewIds;
import app.garrorex.model.GarroRexViewModel;
import app.garrorex.model.ItemModel;

public abstract class GarroRexBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final Button confirmButton;

  public final AppCompatTextView countView;

  public final View divider;

  public final AppCompatImageView firstIcon;

  public final AppCompatTextView nameView;

  public final AppCompatImageView secondIcon;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView thumbnailView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  public final AppCompatTextView priceView;

  /**
   * Protected so that a subclass's setters can keep the bound variables here.
   */
  protected ItemModel item;

  protected GarroRexViewModel viewModel;

  /**
   * The view parameters come in a different order from the field declarations, with titleView
   * third and divider last, so a subclass must pass its views positionally in exactly this order.
   */
  protected GarroRexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Button confirmButton, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView priceView,
      AppCompatImageView thumbnailView, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatTextView nameView, AppCompatTextView countView,
      AppCompatTextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.thumbnailView = thumbnailView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.nameView = nameView;
    this.countView = countView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  public abstract void setItem(ItemModel item);

  public abstract void setViewModel(GarroRexViewModel viewModel);

  public static GarroRexBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarroRexBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToParent set to false, the root is not attached to any
    // container, so the caller must add the returned root view itself.
    return (GarroRexBinding) ViewDataBinding.inflateInternal(inflater, FlvViewIds.garroRexLayout, null, false, bindingComponent);
  }
}
