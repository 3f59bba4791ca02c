/*
 * Gives typed access to the dish_card layout, whose root is a CardContentView holding a
 * FrameLayout. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout resource and casts the result to this type,
 * substituting the default binding component where none is passed.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.miretec.R;
import br.com.miretec.deck.view.CardContentView;

public abstract class DishCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardChildContainer;

  /**
   * In the concrete binding this is slot 0 of the mapped views, the layout's top view, so it is
   * the same object as getRoot() but typed as CardContentView.
   */
  @NonNull
  public final CardContentView root;

  protected DishCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardChildContainer, CardContentView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChildContainer = cardChildContainer;
    this.root = root;
  }

  /**
   * Uses the default component; attachToRoot true adds the card directly to root.
   */
  @NonNull
  public static DishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DishCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_card, root, attachToRoot, component);
  }

  @NonNull
  public static DishCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: the caller attaches the card, and its layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  public static DishCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DishCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dish_card, null, false, component);
  }

  public static DishCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from dish_card, since the result is cast to this type.
   */
  public static DishCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DishCardBinding)bind(component, view, R.layout.dish_card);
  }
}
