/*
 * Base binding for one step row, made of a ConstraintLayout, an image and a text view that
 * StepBinding fills in. The inflate methods build it from Layouts.LAYOUT_STEP. Unlike the panel
 * and screen bindings, a caller can supply a parent and choose whether to attach to it.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

public abstract class AbstractStepBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatImageView image;

  public final AppCompatTextView text;

  protected AbstractStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.image = image;
    this.text = text;
  }

  public static AbstractStepBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractStepBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return ((AbstractStepBinding)inflateInternal(inflater, Layouts.LAYOUT_STEP, root, attachToRoot, component));
  }
}
