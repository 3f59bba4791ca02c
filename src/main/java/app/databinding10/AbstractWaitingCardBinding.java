package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one number of the numerical bar (numerical_bar_item, as the core module's data-binding
 * mapper names it): its text view, which is also the root.
 */
public abstract class AbstractWaitingCardBinding extends ViewDataBinding {
  public final TextView textView;

  protected AbstractWaitingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
