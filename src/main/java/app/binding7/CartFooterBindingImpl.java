/*
 * Finds the footer's three views through mapBindings and has nothing to bind. It declares no
 * variables and watches no fields, so invalidateAll only sets a single dirty bit and
 * executeBindings only clears it.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class CartFooterBindingImpl extends CartFooterBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the subtotal and slot 2 the total; the root occupies slot 0 of the three-slot
        // array.
        VIEW_IDS.put(ViewIds.CART_FOOTER_SUBTOTAL_TEXT, 1);
        VIEW_IDS.put(ViewIds.CART_FOOTER_TOTAL_TEXT, 2);
      }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1L;

  public CartFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private CartFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means onFieldChange is never routed an observable; bindings[2] goes to
    // totalText and bindings[1] to subtotalText, matching VIEW_IDS.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
