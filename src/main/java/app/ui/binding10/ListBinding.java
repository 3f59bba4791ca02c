/*
 * Defines the typed data-binding class for a layout with a RecyclerView and two text views. The
 * concrete subclass provides the three views, and the static inflate methods inflate the layout
 * and return the binding.
 */
package app.ui.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.GroupsAndroidIds;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The subclass passes the views taken from the inflated layout. Each field is final and set once
   * here.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout groceries_cross_list under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, GroupsAndroidIds.groceries_cross_list, root,
        attachToRoot, component);
  }
}
