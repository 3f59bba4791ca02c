/*
 * Gives typed access to the order tracking map layout: the adjust button, the container frame and
 * the toolbar binding of the included layout. Static factories either inflate the layout resource
 * or wrap a view that is already inflated. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to its sibling. All paths therefore end in one
 * DataBindingUtil or ViewDataBinding call keyed on R.layout.order_tracking_map_fragment, and the
 * concrete subclass fills the fields through the protected constructor.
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
import android.widget.ImageView;

public abstract class OrderTrackingMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adjustButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RestaurantSimpleToolbarBinding toolbar;

  protected OrderTrackingMapFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView adjustButton, FrameLayout container,
      RestaurantSimpleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustButton = adjustButton;
    this.container = container;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container; it reads this.toolbar, so
    // it has to come after the assignment above.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static OrderTrackingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderTrackingMapFragmentBinding)DataBindingUtil.<OrderTrackingMapFragmentBinding>inflate(inflater, br.com.miretec.R.layout.order_tracking_map_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderTrackingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the inflated view comes back detached, as if root were null and
    // attachToRoot false.
    return (OrderTrackingMapFragmentBinding)DataBindingUtil.<OrderTrackingMapFragmentBinding>inflate(inflater, br.com.miretec.R.layout.order_tracking_map_fragment, null, false, bindingComponent);
  }

  public static OrderTrackingMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderTrackingMapFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already carry this layout; the layout id decides which concrete binding is
    // built for it.
    return (OrderTrackingMapFragmentBinding)bind(bindingComponent, view, br.com.miretec.R.layout.order_tracking_map_fragment);
  }
}
