/*
 * Holds the cart footer's root ConstraintLayout and its subtotal and total text views as public
 * finals; it declares no bindable variables, so it only gives callers typed access to those views.
 */
package app.binding7;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CartFooterBinding extends ViewDataBinding {
  public final ConstraintLayout footerLayout;

  public final TextView subtotalText;

  public final TextView totalText;

  /**
   * Takes total before subtotal, so callers must pass the views in that order.
   */
  protected CartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footerLayout, TextView totalText, TextView subtotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
  }
}
