/*
 * Gives typed access to the views of the LayoutIds.titledRow layout: two TextView labels, an
 * AppCompatImageView and a LinearLayoutCompat, each in a final field set once by the constructor.
 * inflate supplies the default binding component to inflateWithComponent, which inflates the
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

public abstract class TitledRowBinding extends ViewDataBinding {
  public final TextView leadingLabel;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat container;

  public final TextView trailingLabel;

  /**
   * Both labels are TextViews, so swapping leadingLabel and trailingLabel still compiles;
   * subclasses must keep this order.
   */
  protected TitledRowBinding(Object component, View root, int index, TextView leadingLabel,
      AppCompatImageView iconView, LinearLayoutCompat container, TextView trailingLabel) {
    super(component, root, index);
    this.leadingLabel = leadingLabel;
    this.iconView = iconView;
    this.container = container;
    this.trailingLabel = trailingLabel;
  }

  public static TitledRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitledRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (TitledRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.titledRow,
        parent, attachToParent, component);
  }
}
