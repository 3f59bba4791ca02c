/*
 * Exposes the views of a large quantity control as public final references: a ConstraintLayout, a
 * quantity button, an add button and a guideline. It also provides inflate helpers. The
 * three-argument inflate uses the default binding component and delegates to the four-argument
 * form. That form inflates the large_quantity layout through ViewDataBinding.inflateInternal and
 * returns the binding for it.
 */
package app.databinding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ToolbarLayout;
import br.com.miretec.core.toolkit.view.LargeQuantityButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LargeQuantityBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LargeQuantityButton quantityButton;

  public final FloatingActionButton addButton;

  public final Guideline guideline;

  protected LargeQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LargeQuantityButton quantityButton,
      FloatingActionButton addButton, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.quantityButton = quantityButton;
    this.addButton = addButton;
    this.guideline = guideline;
  }

  public static LargeQuantityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeQuantityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this inflate to the large_quantity resource. attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<LargeQuantityBinding>inflateInternal(inflater, ToolbarLayout.large_quantity, root, attachToRoot, component);
  }
}
