/*
 * Gives typed access to the views of the LayoutIds.compactRow layout: an AppCompatImageView, a
 * LinearLayoutCompat and a TextView, held in final fields set once by the constructor. inflate
 * fills in the default binding component and defers to inflateWithComponent, which inflates the
 * layout with ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class CompactRowBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final LinearLayoutCompat container;

  public final TextView labelView;

  protected CompactRowBinding(Object component, View root, int index, AppCompatImageView iconView,
      LinearLayoutCompat container, TextView labelView) {
    super(component, root, index);
    this.iconView = iconView;
    this.container = container;
    this.labelView = labelView;
  }

  /**
   * With attachToParent false the view is inflated against parent but not added to it, so the
   * caller must add getRoot() itself.
   */
  public static CompactRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (CompactRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.compactRow,
        parent, attachToParent, component);
  }
}
