/*
 * Declares the view handles for the previous orders list layout. These are a RecyclerView, a
 * loading view and three included layouts for the empty state, the error state and the toolbar,
 * each exposed as its own binding. The constructor links those three child bindings to this one,
 * so their rebind requests go through this binding. The static factories inflate
 * R.layout.previous_orders_list_fragment or wrap an existing view of it. The shorter overloads
 * supply DataBindingUtil's default component or a null, unattached parent before delegating.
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

import br.com.miretec.R;
import br.com.miretec.toolkit.view.LoadingView;

public abstract class PreviousOrdersListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PreviousOrdersEmptyStateBinding empty;

  @NonNull
  public final CommonErrorStateBinding error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final CommonSimpleToolbarBinding toolbar;

  protected PreviousOrdersListFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PreviousOrdersEmptyStateBinding empty, CommonErrorStateBinding error,
      RecyclerView list, LoadingView loading, CommonSimpleToolbarBinding toolbar) {
    // localFieldCount is passed through from the concrete binding; the base class sizes its
    // observed-field tracking from it.
    super(bindingComponent, root, localFieldCount);
    this.empty = empty;
    // Each included binding is linked as contained right after assignment; list and loading are
    // plain views and need no linking.
    setContainedBinding(this.empty);
    this.error = error;
    setContainedBinding(this.error);
    this.list = list;
    this.loading = loading;
    this.toolbar = toolbar;
    // Without this the toolbar would schedule rebinds on its own rather than through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static PreviousOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, possibly null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root, the root's layout params come from it; with attachToRoot true, the
    // tree is also added to it.
    return (PreviousOrdersListFragmentBinding)DataBindingUtil.<PreviousOrdersListFragmentBinding>inflate(inflater, R.layout.previous_orders_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreviousOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return (PreviousOrdersListFragmentBinding)DataBindingUtil.<PreviousOrdersListFragmentBinding>inflate(inflater, R.layout.previous_orders_list_fragment, null, false, component);
  }

  public static PreviousOrdersListFragmentBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreviousOrdersListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing previous_orders_list_fragment tree; the layout id picks the concrete
    // binding class behind the cast.
    return (PreviousOrdersListFragmentBinding)bind(component, view, R.layout.previous_orders_list_fragment);
  }
}
