/*
 * Holds typed handles for one row of the call reasons list: a container LinearLayout, a radio
 * button and a title TextView. The constructor stores the three views that the concrete subclass
 * extracts from the layout. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component. All paths use R.layout.order_call_reasons_item and cast the
 * result to this type.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class OrderCallReasonsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set only here, so the views a row exposes cannot be swapped after
   * construction.
   */
  protected OrderCallReasonsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, RadioButton radio, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.radio = radio;
    this.title = title;
  }

  @NonNull
  public static OrderCallReasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCallReasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the layout id resolves to a subclass of this type. With attachToRoot
    // true, the row is added to root at once.
    return (OrderCallReasonsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_call_reasons_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderCallReasonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCallReasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so parent layout params are not applied and the caller adds the row view
    // itself.
    return (OrderCallReasonsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_call_reasons_item, null, false, component);
  }

  public static OrderCallReasonsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderCallReasonsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this row layout, since the layout id decides the binding class that
    // is built.
    return (OrderCallReasonsItemBinding)bind(component, view, R.layout.order_call_reasons_item);
  }
}
