package waiting.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the previous orders section and its list.
 */
public abstract class WaitingPreviousOrdersBinding extends ViewDataBinding {

  public final RecyclerView list;

  protected WaitingPreviousOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
