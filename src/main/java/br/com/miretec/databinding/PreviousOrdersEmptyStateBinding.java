/*
 * Binding base for the previous_orders_empty_state layout. It exposes no view fields, so callers
 * reach its content only through getRoot(). Each inflate and bind overload resolves to a
 * DataBindingUtil call on R.layout.previous_orders_empty_state. Where the caller leaves them out,
 * the overloads add the default component or a null, unattached parent. The previous-orders list
 * binding holds one of these for its empty-state include.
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

import br.com.miretec.R;

public abstract class PreviousOrdersEmptyStateBinding extends ViewDataBinding {

  protected PreviousOrdersEmptyStateBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // Nothing is stored beyond what ViewDataBinding keeps for the root and component.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static PreviousOrdersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousOrdersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id producing a subclass of this type.
    return (PreviousOrdersEmptyStateBinding)DataBindingUtil.<PreviousOrdersEmptyStateBinding>inflate(inflater, R.layout.previous_orders_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousOrdersEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousOrdersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return (PreviousOrdersEmptyStateBinding)DataBindingUtil.<PreviousOrdersEmptyStateBinding>inflate(inflater, R.layout.previous_orders_empty_state, null, false, component);
  }

  public static PreviousOrdersEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreviousOrdersEmptyStateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing tree from previous_orders_empty_state; nothing is inflated.
    return (PreviousOrdersEmptyStateBinding)bind(component, view, R.layout.previous_orders_empty_state);
  }
}
