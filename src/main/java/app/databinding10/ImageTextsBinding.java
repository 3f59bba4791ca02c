/*
 * Base binding for a layout with a title, an icon, a subtitle and a detail text. The
 * three-argument inflate supplies the default binding component and forwards to the Deprecated
 * four-argument form. That form inflates list_item_empty_state_filter through the base class and
 * returns the subclass instance created for that layout.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;

public abstract class ImageTextsBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView detailView;

  protected ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView subtitleView, TextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  /**
   * Passing a non-null root with attachToRoot false gives the new view its layout parameters
   * without adding it to root.
   */
  public static ImageTextsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, ToolbarLayout.list_item_empty_state_filter, root, attachToRoot, component);
  }
}
