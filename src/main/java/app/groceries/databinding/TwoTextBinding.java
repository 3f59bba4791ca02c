/*
 * Base binding for a layout with two TextViews, two Boolean values and a ConfirmListener click
 * handler. A subclass implements the setters, and the Boolean fields stay null until set.
 */
package app.groceries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback6.ConfirmListener;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  protected Boolean firstValue;

  protected Boolean secondValue;

  protected ConfirmListener clickHandler;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setFirstValue(Boolean firstValue);

  public abstract void setSecondValue(Boolean secondValue);

  public abstract void setClickHandler(ConfirmListener clickHandler);
}
