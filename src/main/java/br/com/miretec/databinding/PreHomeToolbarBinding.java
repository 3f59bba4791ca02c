/*
 * Holds typed handles to the title text and the root frame of the pre_home_toolbar layout. It
 * provides factory methods that either inflate that layout or wrap a view already inflated from
 * it. The overloads differ only in whether a parent and component are given; missing ones become a
 * null, unattached parent or DataBindingUtil's default component. All paths end in one
 * DataBindingUtil call with R.layout.pre_home_toolbar.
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
import android.widget.TextView;

import br.com.miretec.R;

public abstract class PreHomeToolbarBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbar;

  protected PreHomeToolbarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView title, FrameLayout toolbar) {
    // Both views come from the mapped slots of the concrete binding and are stored unchanged.
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PreHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The concrete binding chosen for this layout id is a subclass, which is why the cast to this
    // abstract type holds.
    return (PreHomeToolbarBinding)DataBindingUtil.<PreHomeToolbarBinding>inflate(inflater, R.layout.pre_home_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PreHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent, so the root keeps no parent layout params and is not attached anywhere.
    return (PreHomeToolbarBinding)DataBindingUtil.<PreHomeToolbarBinding>inflate(inflater, R.layout.pre_home_toolbar, null, false, component);
  }

  public static PreHomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PreHomeToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view from pre_home_toolbar rather than inflating one.
    return (PreHomeToolbarBinding)bind(component, view, R.layout.pre_home_toolbar);
  }
}
