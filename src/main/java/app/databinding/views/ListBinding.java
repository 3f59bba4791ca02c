/*
 * Abstract data-binding class for a list layout with a divider, a RecyclerView and title and
 * subtitle texts. The views come in through the protected constructor. Inflation goes through
 * inflate and then inflateWithComponent, which hands LayoutIds.list to ViewDataBinding.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewresources.LayoutIds;

public abstract class ListBinding extends ViewDataBinding {
  public final View topDivider;

  public final RecyclerView itemsList;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ListBinding(Object component, View view, int localFieldCount, View topDivider,
      RecyclerView itemsList, TextView titleText, TextView subtitleText) {
    super(component, view, localFieldCount);
    this.topDivider = topDivider;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Unlike the header and nav bindings, this passes a parent and attachToRoot on, so the root can
   * take the parent's layout params and be added to it.
   */
  public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.list, root, attachToRoot, component);
  }
}
