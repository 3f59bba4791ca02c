/*
 * Typed holder for the nineteen views of restaurant_menu_item, among them a radio button, image
 * views, spaces, text views, a RoundedFrameLayout and a FlexboxLayout. No logic runs here beyond
 * storing views and locating bindings. The protected constructor receives every view from a
 * subclass and keeps it in a public final field. The static inflate and bind overloads get the
 * binding for the restaurant_menu_item layout id through DataBindingUtil or ViewDataBinding.bind,
 * and those without a component forward DataBindingUtil's default one.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.deck.toolkit.RoundedFrameLayout;

import com.google.android.flexbox.FlexboxLayout;

public abstract class RestaurantMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton addToBag;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountTag;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  /**
   * Typed as RoundedFrameLayout so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final RoundedFrameLayout imageContainer;

  @NonNull
  public final Space imageVerticalSpace;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePrefix;

  /**
   * Typed as FlexboxLayout from the flexbox library, so its flex settings can be changed without
   * casting.
   */
  @NonNull
  public final FlexboxLayout restaurantContainer;

  @NonNull
  public final TextView restaurantDeliveryTime;

  @NonNull
  public final ImageView restaurantEvaluation;

  @NonNull
  public final ImageView restaurantIcon;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagDelivery;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass each view in
   * its position, since swapping two views of the same type, such as two TextViews, would compile
   * and bind the wrong field.
   */
  protected RestaurantMenuItemBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, AppCompatRadioButton addToBag, Space bottomSpace, TextView description,
      TextView discountTag, View divider, ImageView image, RoundedFrameLayout imageContainer,
      Space imageVerticalSpace, TextView oldPrice, TextView price, TextView pricePrefix,
      FlexboxLayout restaurantContainer, TextView restaurantDeliveryTime,
      ImageView restaurantEvaluation, ImageView restaurantIcon, TextView restaurantName,
      TextView tag, TextView tagDelivery, TextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.addToBag = addToBag;
    this.bottomSpace = bottomSpace;
    this.description = description;
    this.discountTag = discountTag;
    this.divider = divider;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageVerticalSpace = imageVerticalSpace;
    this.oldPrice = oldPrice;
    this.price = price;
    this.pricePrefix = pricePrefix;
    this.restaurantContainer = restaurantContainer;
    this.restaurantDeliveryTime = restaurantDeliveryTime;
    this.restaurantEvaluation = restaurantEvaluation;
    this.restaurantIcon = restaurantIcon;
    this.restaurantName = restaurantName;
    this.tag = tag;
    this.tagDelivery = tagDelivery;
    this.title = title;
  }

  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true the new view is
    // also added to root.
    return (RestaurantMenuItemBinding)DataBindingUtil.<RestaurantMenuItemBinding>inflate(inflater, R.layout.restaurant_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view comes back with no parent, so the caller must add it to a hierarchy.
    return (RestaurantMenuItemBinding)DataBindingUtil.<RestaurantMenuItemBinding>inflate(inflater, R.layout.restaurant_menu_item, null, false, bindingComponent);
  }

  public static RestaurantMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantMenuItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over a view inflated elsewhere; the layout id selects which binding is
    // created.
    return (RestaurantMenuItemBinding)bind(bindingComponent, view, R.layout.restaurant_menu_item);
  }
}
