/*
 * Typed holder for the views of restaurant_menu_fragment. These are a root FrameLayout, header
 * image views and their containers, two overlay views, a RecyclerView, and two nested toolbar
 * bindings built from included layouts. The inflate and bind overloads without a component forward
 * DataBindingUtil's default one. Every path ends in DataBindingUtil or ViewDataBinding.bind with
 * the restaurant_menu_fragment layout id, and the result is cast to this type. Views arrive
 * through the protected constructor, which also links both nested bindings to this one so their
 * rebinds are driven from here.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import br.com.miretec.R;
import br.com.miretec.toolkit.TopCropImageView;

public abstract class RestaurantMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView headerImage;

  @NonNull
  public final ImageView headerImageCenter;

  @NonNull
  public final PercentFrameLayout headerImageContainer;

  @NonNull
  public final PercentFrameLayout headerImageContainerNew;

  @NonNull
  public final ImageView headerImageNew;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout restaurantMenuContainer;

  /**
   * A binding of an included layout rather than a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final RestaurantCardToolbarBinding toolbar;

  @NonNull
  public final RestaurantCardToolbarNewBinding toolbarNew;

  @NonNull
  public final View viewOverlayCenterCrop;

  @NonNull
  public final View viewOverlayTopCrop;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass fills each from its slot
   * in the bindings array, and swapping two of the same type would still compile.
   */
  protected RestaurantMenuFragmentBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, TopCropImageView headerImage, ImageView headerImageCenter,
      PercentFrameLayout headerImageContainer, PercentFrameLayout headerImageContainerNew,
      ImageView headerImageNew, RecyclerView list, FrameLayout restaurantMenuContainer,
      RestaurantCardToolbarBinding toolbar, RestaurantCardToolbarNewBinding toolbarNew,
      View viewOverlayCenterCrop, View viewOverlayTopCrop) {
    super(bindingComponent, root_, localFieldCount);
    this.headerImage = headerImage;
    this.headerImageCenter = headerImageCenter;
    this.headerImageContainer = headerImageContainer;
    this.headerImageContainerNew = headerImageContainerNew;
    this.headerImageNew = headerImageNew;
    this.list = list;
    this.restaurantMenuContainer = restaurantMenuContainer;
    this.toolbar = toolbar;
    // Makes this binding the container of the nested one. A rebind request from the toolbar is
    // then passed up and run during this binding's execution instead of being scheduled on its
    // own.
    setContainedBinding(this.toolbar);
    this.toolbarNew = toolbarNew;
    // Same link for the second toolbar; without it that binding would schedule its own rebinds
    // apart from this one.
    setContainedBinding(this.toolbarNew);
    this.viewOverlayCenterCrop = viewOverlayCenterCrop;
    this.viewOverlayTopCrop = viewOverlayTopCrop;
  }

  @NonNull
  public static RestaurantMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true the new view is
    // also added to root.
    return (RestaurantMenuFragmentBinding)DataBindingUtil.<RestaurantMenuFragmentBinding>inflate(inflater, R.layout.restaurant_menu_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RestaurantMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view comes back with no parent, so the caller must add it to a hierarchy.
    return (RestaurantMenuFragmentBinding)DataBindingUtil.<RestaurantMenuFragmentBinding>inflate(inflater, R.layout.restaurant_menu_fragment, null, false, bindingComponent);
  }

  public static RestaurantMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RestaurantMenuFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over an already inflated view; the layout id selects the class, and the
    // nested toolbar bindings come from the same view tree.
    return (RestaurantMenuFragmentBinding)bind(bindingComponent, view, R.layout.restaurant_menu_fragment);
  }
}
