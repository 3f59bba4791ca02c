package waiting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the order summary row: its clickable container and the rating view.
 */
public abstract class WaitingOrderSummaryBinding extends ViewDataBinding {

  public final View container;

  public final View rating;

  protected WaitingOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, View rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rating = rating;
  }
}
