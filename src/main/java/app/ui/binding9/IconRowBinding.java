/*
 * Gives typed access to the views of the LayoutIds.iconRow layout: an AppCompatImageView, a
 * LinearLayoutCompat and a TextView, each in a final field set once by the constructor. inflate
 * supplies the default binding component to inflateWithComponent, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class IconRowBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final LinearLayoutCompat container;

  public final TextView labelView;

  protected IconRowBinding(Object component, View root, int index, AppCompatImageView iconView,
      LinearLayoutCompat container, TextView labelView) {
    super(component, root, index);
    this.iconView = iconView;
    this.container = container;
    this.labelView = labelView;
  }

  public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The cast holds only if the binding created for this layout extends IconRowBinding; otherwise
    // a ClassCastException is thrown.
    return (IconRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.iconRow, parent,
        attachToParent, component);
  }
}
