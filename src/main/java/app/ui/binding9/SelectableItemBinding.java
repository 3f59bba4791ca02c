/*
 * Gives typed access to the views of the LayoutIds.selectableItem layout: a CheckBox, a
 * ConstraintLayout, an ImageView and a TextView, each in a final field set once by the
 * constructor. inflate supplies the default binding component to inflateWithComponent, which
 * inflates the layout with ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class SelectableItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleView;

  protected SelectableItemBinding(Object component, View root, int index, CheckBox checkBox,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleView) {
    super(component, root, index);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast succeeds only if the binding made for this layout is a SelectableItemBinding
    // subclass; otherwise a ClassCastException is thrown.
    return (SelectableItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.selectableItem, parent, attachToParent, component);
  }
}
