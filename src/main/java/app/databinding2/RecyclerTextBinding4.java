/*
 * Abstract data-binding base with title, subtitle and footer texts plus a nested-scrollable
 * recycler. The short inflate supplies the default binding component. The long form has
 * ViewDataBinding inflate the layout resource and return the concrete binding typed as this class.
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

public abstract class RecyclerTextBinding4 extends ViewDataBinding {
  public final TextView title;

  public final NestedScrollableRecyclerView recycler;

  public final TextView subtitle;

  public final TextView footer;

  /**
   * Only stores the references; the local field count is handed to ViewDataBinding.
   */
  protected RecyclerTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, NestedScrollableRecyclerView recycler, TextView subtitle,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  public static RecyclerTextBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false only borrows
    // root's layout parameters.
    return ViewDataBinding.<RecyclerTextBinding4>inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_INFO_TAG_CAROUSEL, root, attachToRoot, component);
  }

}
