/*
 * Abstract data-binding base with a nested-scrollable recycler and title, subtitle and footer
 * texts. The short inflate supplies the default binding component. The deprecated long form has
 * ViewDataBinding inflate the recycler-texts layout and return the concrete binding typed as this
 * class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
  public final NestedScrollableRecyclerView recycler;

  public final TextView title;

  public final TextView subtitle;

  public final TextView footer;

  /**
   * The fields are stored as given. The local field count goes to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  protected RecyclerTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableRecyclerView recycler, TextView title, TextView subtitle, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  public static RecyclerTextsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<RecyclerTextsBinding>inflateInternal(inflater, LayoutIds.recycler_texts, root, attachToRoot, component);
  }

}
