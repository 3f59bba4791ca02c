/*
 * Base binding for an onboarding panel with a button, an image, a content container, a divider, a
 * title and three nested ShoppingItemBinding2 step bindings. The static inflate methods build it
 * from Layouts.LAYOUT_PANEL without a parent. The concrete class that is created, such as
 * FenriRioBinding, is chosen by the data binding library for that layout.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

public abstract class AbstractPanelBinding extends ViewDataBinding {
  public final Button button;

  public final ShoppingItemBinding2 stepOne;

  public final ShoppingItemBinding2 stepThree;

  public final ShoppingItemBinding2 stepTwo;

  public final AppCompatImageView image;

  public final LinearLayoutCompat content;

  public final View divider;

  public final AppCompatTextView title;

  protected AbstractPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ShoppingItemBinding2 stepOne, ShoppingItemBinding2 stepThree,
      ShoppingItemBinding2 stepTwo, AppCompatImageView image, LinearLayoutCompat content,
      View divider, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.image = image;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when none has been set.
   */
  public static AbstractPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractPanelBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached (null parent, not attached) and casts the result; if the layout were bound
    // to a different binding class, this cast would throw ClassCastException.
    return ((AbstractPanelBinding)inflateInternal(inflater, Layouts.LAYOUT_PANEL, null, false, component));
  }
}
