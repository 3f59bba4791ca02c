/*
 * Holds typed references to the item observation layout: a FrameLayout container, the included
 * SearchFieldBinding, a divider and a bottom spacer view. Subclasses cast these out of a mapped
 * binding array and pass them to the protected constructor. inflate uses the default binding
 * component, and inflateWithComponent casts what ViewDataBinding inflates for the ITEM_OBSERVATION
 * id.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import catalogitem.CatalogItemLayoutIds;

public abstract class ItemObservationBinding extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * This is the binding of an included layout, not a view. CatalogItemBottomItemBinding forwards
   * invalidation, lifecycle owner and execution to it.
   */
  public final SearchFieldBinding itemObservation;

  public final View divider;

  public final View lastSectionBottomSpace;

  protected ItemObservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchFieldBinding itemObservation, View divider,
      View lastSectionBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemObservation = itemObservation;
    this.divider = divider;
    this.lastSectionBottomSpace = lastSectionBottomSpace;
  }

  public static ItemObservationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObservationBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemObservationBinding) ViewDataBinding.inflateInternal(inflater,CatalogItemLayoutIds.ITEM_OBSERVATION, root, attachToRoot, component);
  }
}
