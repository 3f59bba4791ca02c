/*
 * Declares a data-binding class that exposes three views, two ImageViews and one TextView, as
 * public final fields. The static inflate methods inflate the layout named by
 * LayoutIds.toolbarLayoutId and return the binding object the data-binding runtime creates for it.
 * The concrete subclass supplies the views to the constructor.
 */
package app.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;

public abstract class ItemBinding extends ViewDataBinding {
  /**
   * The three views are stored as given and never reassigned, so callers can reach them directly
   * after inflation.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView thumbnail, TextView label, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.label = label;
    this.badge = badge;
  }

  public final ImageView thumbnail;

  public final TextView label;

  public final ImageView badge;

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that have no component of their own
    // get the same inflation path.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinding inflateWithComponent(LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the runtime maps this layout id to an ItemBinding subclass; any other
    // binding type makes the cast throw ClassCastException.
    return (ItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.toolbarLayoutId, root, attachToRoot, component);
  }
}
