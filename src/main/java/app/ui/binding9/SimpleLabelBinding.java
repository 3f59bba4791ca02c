/*
 * Gives typed access to the divider View and the label TextView of the LayoutIds.simpleLabel
 * layout. Its inflate takes no parent: it passes the default binding component to
 * inflateWithComponent, which inflates with a null parent and attachToParent false and then casts
 * the result.
 */
package app.ui.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class SimpleLabelBinding extends ViewDataBinding {
  public final View divider;

  public final TextView labelView;

  protected SimpleLabelBinding(Object component, View root, int index, View divider,
      TextView labelView) {
    super(component, root, index);
    this.divider = divider;
    this.labelView = labelView;
  }

  /**
   * Because no parent is given, the caller must add getRoot() to a view hierarchy itself.
   */
  public static SimpleLabelBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLabelBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return (SimpleLabelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.simpleLabel,
        null, false, component);
  }
}
