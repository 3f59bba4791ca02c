/*
 * Declares the public fields for a layout with a constraint Group and four text views. A generated
 * subclass supplies them from its mapBindings array, and because they are final they stay fixed
 * for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupLabelsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of all its referenced views together.
   */
  public final Group labelGroup;

  public final AppCompatTextView titleView;

  public final TextView subtitleView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView detailView;

  protected GroupLabelsBinding(Object bindingComponent, View root, int localFieldCount,
      Group labelGroup, AppCompatTextView titleView, TextView subtitleView,
      AppCompatTextView valueView, AppCompatTextView detailView) {
    super(bindingComponent, root, localFieldCount);
    this.labelGroup = labelGroup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.detailView = detailView;
  }
}
