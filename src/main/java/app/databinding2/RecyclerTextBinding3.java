/*
 * Declares the public fields of a layout with three texts and a nested scrollable list, and
 * inflates it through the data binding library, which returns the subclass generated for that
 * layout id.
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

public abstract class RecyclerTextBinding3 extends ViewDataBinding {
  public final TextView headerText;

  public final TextView footerText;

  public final NestedScrollableRecyclerView itemList;

  public final TextView emptyText;

  /**
   * The subclass supplies each view already cast from its mapped slots; localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected RecyclerTextBinding3(Object bindingComponent, View root, int localFieldCount,
      TextView headerText, TextView footerText, NestedScrollableRecyclerView itemList,
      TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.headerText = headerText;
    this.footerText = footerText;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  public static RecyclerTextBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_SMALL_BANNER_CAROUSEL, root, attachToRoot, bindingComponent);
  }
}
