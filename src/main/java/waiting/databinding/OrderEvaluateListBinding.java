/*
 * Declares the list container and recycler view of the order-evaluate list layout, and the
 * WaitingOrderEvaluateViewModel variable that OrderEvaluateListBindingImpl binds. There is no
 * inflate method here, so the binding is created by the library or reached as a nested binding of
 * an enclosing layout.
 */
package waiting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel;

public abstract class OrderEvaluateListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView evaluateRecyclerView;

  /**
   * Written by OrderEvaluateListBindingImpl.setViewModel and read at the start of its
   * executeBindings.
   */
  protected WaitingOrderEvaluateViewModel mViewModel;

  protected OrderEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, RecyclerView evaluateRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.evaluateRecyclerView = evaluateRecyclerView;
  }

  public abstract void setViewModel(@Nullable WaitingOrderEvaluateViewModel ViewModel);
}
