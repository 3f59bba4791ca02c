/*
 * Declares typed references to the chat footer layout's views on top of ViewDataBinding and offers
 * static entry points that inflate that layout. The concrete subclass fills each final field from
 * the views it finds in the inflated tree. inflate uses DataBindingUtil's default binding
 * component, while inflateWithComponent takes a component explicitly.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.SimpleToolbarBinding;

import res.LayoutIds;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatFooterBinding extends ViewDataBinding {
  public final TextView caption;

  public final View divider;

  public final TextView subtitle;

  public final TextView title;

  public final FlexboxLayout tagsLayout;

  public final TextView counter;

  public final ImageView icon;

  public final ConstraintLayout root;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view; its bindings are
   * executed as part of this binding's pass.
   */
  public final SimpleToolbarBinding toolbarInclude;

  protected ChatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, View divider, TextView subtitle, TextView title, FlexboxLayout tagsLayout,
      TextView counter, ImageView icon, ConstraintLayout root, SimpleToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.divider = divider;
    this.subtitle = subtitle;
    this.title = title;
    this.tagsLayout = tagsLayout;
    this.counter = counter;
    this.icon = icon;
    this.root = root;
    this.toolbarInclude = toolbarInclude;
  }

  public static ChatFooterBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given data binding component.
   */
  @Deprecated
  public static ChatFooterBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return inflateInternal(inflater, LayoutIds.chatFooter, null, false, component);
  }
}
