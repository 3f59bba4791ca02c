/*
 * Gives typed access to the twelve views of the dish_promotion_list_view_holder layout: dish and
 * restaurant images, title, description, price, tags, a closed alert, a divider, and constraint
 * helpers. A concrete subclass passes the views into the protected constructor, which keeps them
 * in final fields. The inflate overloads call DataBindingUtil.inflate and the bind overloads call
 * ViewDataBinding.bind with this layout resource, casting the result to this type and supplying
 * the default binding component when none is given.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.R;
import br.com.miretec.core.toolkit.view.DishPrice;

public abstract class DishPromotionListViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView closedAlert;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountTag;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final ImageView divider;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group groupPlanInformation;

  /**
   * A Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final DishPrice price;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final FrameLayout restaurantLogoContainer;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the fields' alphabetical order, so a caller must match it; swapping two
   * TextViews such as description and title would compile but store the wrong views.
   */
  protected DishPromotionListViewHolderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView closedAlert, TextView description, TextView discountTag,
      ImageView dishImage, ImageView divider, Group groupPlanInformation, Guideline guideline,
      ImageView imageTag, DishPrice price, ImageView restaurantImage,
      FrameLayout restaurantLogoContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedAlert = closedAlert;
    this.description = description;
    this.discountTag = discountTag;
    this.dishImage = dishImage;
    this.divider = divider;
    this.groupPlanInformation = groupPlanInformation;
    this.guideline = guideline;
    this.imageTag = imageTag;
    this.price = price;
    this.restaurantImage = restaurantImage;
    this.restaurantLogoContainer = restaurantLogoContainer;
    this.title = title;
  }

  /**
   * With root given and attachToRoot false, root supplies layout parameters while attaching is
   * left to the caller.
   */
  @NonNull
  public static DishPromotionListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DishPromotionListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DishPromotionListViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_promotion_list_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DishPromotionListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the layout parameters of the layout's top element are not resolved.
   */
  @NonNull
  public static DishPromotionListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DishPromotionListViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_promotion_list_view_holder, null, false, component);
  }

  public static DishPromotionListViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dish_promotion_list_view_holder, since the result is cast to this
   * type.
   */
  public static DishPromotionListViewHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DishPromotionListViewHolderBinding)bind(component, view, R.layout.dish_promotion_list_view_holder);
  }
}
