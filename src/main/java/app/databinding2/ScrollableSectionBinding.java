/*
 * Abstract holder for a scrollable section layout that exposes its title, subtitle, footer, action
 * text, item list and spacer views. Subclasses pass those views in, and static helpers inflate the
 * layout through data binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;
import resources.LayoutIds;

public abstract class ScrollableSectionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final NestedScrollableRecyclerView itemsList;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView actionText;

  public final Space spacer;

  /**
   * All six views are fixed at construction; subclasses decide which slot of their binding array
   * feeds each parameter.
   */
  protected ScrollableSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, NestedScrollableRecyclerView itemsList, TextView subtitleText,
      TextView footerText, TextView actionText, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.spacer = spacer;
  }

  public static ScrollableSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; inflateInternal below chooses the layout
    // resource.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableSectionBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The inflated layout must produce a subclass of this type, since the result is returned as
    // ScrollableSectionBinding.
    return ViewDataBinding.inflateInternal(
        inflater, AppResources.LayoutIds.DISCOVERY_CARD_CATALOG_ITEM_CAROUSEL_WITH_TIMER, root, attachToRoot, bindingComponent);
  }
}
