/*
 * Gives typed access to the four views of the me_fragment_item_row layout, plus static factories
 * that produce a binding for it. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id. Both bind overloads end in ViewDataBinding's bind lookup. Either way, callers get
 * back the concrete subclass that the data binding runtime creates for the layout, and the
 * constructor only stores the views that subclass hands it.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.miretec.R;

/**
 * Abstract, so instances come only from inflate or bind. The four view fields are final and are
 * filled once, in the constructor.
 */
public abstract class MeFragmentItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView title;

  /**
   * localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * looked up, so this constructor only stores them.
   */
  protected MeFragmentItemRowBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView badge, AppCompatImageView icon, AppCompatImageView infoIcon,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.infoIcon = infoIcon;
    this.title = title;
  }

  @NonNull
  public static MeFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because me_fragment_item_row resolves to this binding type. With attachToRoot
    // true the row is added to root; with false, root only supplies layout parameters.
    return (MeFragmentItemRowBinding) DataBindingUtil.inflate(inflater, R.layout.me_fragment_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and no attach mean the row is inflated standalone, with no layout parameters
    // from a parent.
    return (MeFragmentItemRowBinding) DataBindingUtil.inflate(inflater, R.layout.me_fragment_item_row, null, false, component);
  }

  public static MeFragmentItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MeFragmentItemRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from me_fragment_item_row for the cast to hold.
    return (MeFragmentItemRowBinding)bind(component, view, br.com.miretec.R.layout.me_fragment_item_row);
  }
}
