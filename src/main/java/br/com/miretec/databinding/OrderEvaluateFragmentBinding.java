/*
 * Holds the views of the order evaluation screen: its list, loading view, root layout and screen
 * blocker, plus three included layout bindings. Static inflate overloads inflate
 * order_evaluate_fragment, with or without a parent and with the default or a given component. The
 * bind overloads wrap a view already inflated from that layout.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import br.com.miretec.toolkit.view.LoadingView;

public abstract class OrderEvaluateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonErrorStateBinding error;

  @NonNull
  public final OrderEvaluateImageBinding imageContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View screenBlocker;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected OrderEvaluateFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonErrorStateBinding error, OrderEvaluateImageBinding imageContainer,
      RecyclerView list, LoadingView loading, RelativeLayout root, View screenBlocker,
      CommonSimpleToolbarBinding toolbar) {
    // Each included binding is registered with setContainedBinding right after it is assigned.
    // This makes this binding its container, so a rebind request from the child is routed through
    // this one.
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    setContainedBinding(this.error);
    this.imageContainer = imageContainer;
    setContainedBinding(this.imageContainer);
    this.list = list;
    this.loading = loading;
    this.root = root;
    this.screenBlocker = screenBlocker;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static OrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the binding built for this layout id is a subclass of this type. The
    // parent and attach flag go straight to the inflater.
    return (OrderEvaluateFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_evaluate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a view group.
    return (OrderEvaluateFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, br.com.miretec.R.layout.order_evaluate_fragment, null, false, component);
  }

  public static OrderEvaluateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderEvaluateFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from this layout instead of inflating again.
    return (OrderEvaluateFragmentBinding)bind(component, view, br.com.miretec.R.layout.order_evaluate_fragment);
  }
}
