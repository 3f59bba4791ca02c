/*
 * Abstract binding for the recycler_list layout that exposes a RecyclerView and two text views as
 * final fields. Its static inflate methods build the concrete subclass through the data binding
 * library.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static RecyclerListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false, root is
    // used only to resolve layout params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_list, root, attachToRoot, component);
  }
}
