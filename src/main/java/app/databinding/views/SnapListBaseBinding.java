/*
 * Abstract binding for the snap_list layout that exposes a SnapRecyclerView and a title text as
 * final fields. Its static inflate methods create the concrete subclass through the data binding
 * library.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.SnapRecyclerView;

import resources.LayoutIds;

public abstract class SnapListBaseBinding extends ViewDataBinding {
  public final SnapRecyclerView recyclerView;

  public final TextView titleText;

  protected SnapListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnapRecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static SnapListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapListBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.snap_list, root, attachToRoot, component);
  }
}
