/*
 * Gives typed access to the views of the LayoutIds.spacedRow layout: three Space views, a
 * LinearLayout and a TextView, each in a final field set once by the constructor. inflate supplies
 * the default binding component to inflateWithComponent, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class SpacedRowBinding extends ViewDataBinding {
  public final Space leadingSpace;

  public final Space centerSpace;

  public final Space trailingSpace;

  public final LinearLayout rootLayout;

  public final TextView labelView;

  /**
   * The three Space parameters share a type, so a mix-up compiles; subclasses must pass the
   * leading, center and trailing spaces in that order.
   */
  protected SpacedRowBinding(Object component, View root, int index, Space leadingSpace,
      Space centerSpace, Space trailingSpace, LinearLayout rootLayout, TextView labelView) {
    super(component, root, index);
    this.leadingSpace = leadingSpace;
    this.centerSpace = centerSpace;
    this.trailingSpace = trailingSpace;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  public static SpacedRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpacedRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (SpacedRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.spacedRow,
        parent, attachToParent, component);
  }
}
