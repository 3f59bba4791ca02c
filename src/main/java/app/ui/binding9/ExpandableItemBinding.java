/*
 * Gives typed access to the six views of the LayoutIds.expandableItem layout: a check box, a
 * LinearLayout, two AppCompatImageViews and two TextViews, each in a final field assigned once by
 * the constructor. inflate passes the default binding component to inflateWithComponent, which
 * inflates the layout via ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final LinearLayout rootLayout;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final AppCompatImageView secondIconView;

  public final TextView subtitleView;

  /**
   * The two image views share a type, and so do the two text views, so swapping either pair still
   * compiles; subclasses must pass each view in the position of its role.
   */
  protected ExpandableItemBinding(Object component, View root, int index,
      AppCompatCheckBox checkBox, LinearLayout rootLayout, AppCompatImageView iconView,
      TextView titleView, AppCompatImageView secondIconView, TextView subtitleView) {
    super(component, root, index);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.secondIconView = secondIconView;
    this.subtitleView = subtitleView;
  }

  public static ExpandableItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ExpandableItemBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.expandableItem, parent, attachToParent, component);
  }
}
