/*
 * Holds direct references to the six views of one grocery card layout and inflates that layout
 * through the data binding library. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with BindingVariables.groceriesCardLayout, and the shorter one supplies
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.BindingVariables;

public abstract class GroceriesCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each view
   * exactly as given; the calling subclass decides which inflated view fills which field.
   */
  protected GroceriesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, View divider, TextView title, TextView subtitle,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
  }

  /**
   * attachToRoot keeps its usual LayoutInflater meaning: with true the card is added to root at
   * once, with false root only supplies layout parameters.
   */
  @NonNull
  public static GroceriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, BindingVariables.groceriesCardLayout, root, attachToRoot, component);
  }
}
