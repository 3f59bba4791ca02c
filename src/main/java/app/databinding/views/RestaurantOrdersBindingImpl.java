/*
 * Concrete binding whose FrameLayout root wraps one included layout, the previous-order item
 * content, bound through its own PreviousOrderItemBinding. The include table puts the child
 * binding in slot 1 under root slot 0. The constructor registers the child as a contained binding
 * and as observed local field 0. Pending checks, invalidation, lifecycle owner and execution are
 * each forwarded to the child, so the parent and the included layout rebind together.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewresources.BindingIds;
import viewresources.LayoutIds;

public class RestaurantOrdersBindingImpl extends PreviousOrdersPageBinding {
  /**
   * Records that view slot 0 hosts the include stored in slot 1, inflated from
   * LayoutIds.previousOrderItemContent.
   */
  private static final ViewDataBinding.IncludedLayouts includedIds;

  private static final SparseIntArray viewIdsMap = null;
  /**
   * Bit value 1 marks a change reported by the included binding, and bit value 2 marks
   * invalidateAll. The initial -1 counts as pending.
   */
  private long pendingBits = -1L;

  private final FrameLayout rootLayout;

  static {
    // Two entries, matching the two binding slots (root and include).
    includedIds = new ViewDataBinding.IncludedLayouts(2);
    includedIds.setIncludes(
      0,
      new String[] {"restaurant_previous_orders_list_item_content"},
      new int[] {1},
      new int[] {LayoutIds.previousOrderItemContent}
    );
  }

  public RestaurantOrdersBindingImpl(DataBindingComponent component, View view) {
    this(
      component,
      view,
      ViewDataBinding.mapBindings(
        component,
        view,
        2,
        includedIds,
        viewIdsMap
      )
    );
  }

  private boolean onFieldChanged(PreviousOrderItemBinding self, int id) {
    // Only a whole change of the included binding marks this binding dirty; other ids are
    // ignored.
    if (id == BindingIds._all) {
      synchronized (this) {
        // OR keeps any other bit set, so after invalidateAll (2) a whole change gives 3, and
        // executeBindings later resets it to 0.
        pendingBits |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingBits != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // bits are 0.
    if (itemContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the invalidate bit, then invalidates the child too, so a full rebind covers both
      // layouts.
      pendingBits = 2L;
    }
    itemContent.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so lifecycle-aware observers inside it follow the
    // parent's lifecycle.
    itemContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.pendingBits = 0L;
    }
    // Runs the child's pending bindings as part of this pass, after this binding's bits are
    // cleared.
    ViewDataBinding.executeBindingsOn(itemContent);
  }

  @Override
  protected boolean onFieldChange(int id, Object instance, int bits) {
    switch (id) {
      // Local field 0 is itemContent, the only observed field, because the superclass got a
      // localFieldCount of 1. The third argument, named bits, carries the changed field id.
      case 0: {
        return onFieldChanged(PreviousOrderItemBinding.class.cast(instance), bits);
      }
      default: {
        return false;
      }
    }
  }

  private RestaurantOrdersBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Slot 1 holds the included layout's binding, created by mapBindings from the include table.
    super(component, view, 1, PreviousOrderItemBinding.class.cast(objects[1]));
    // Makes the child a contained binding of this one, so its updates are driven through this
    // parent.
    this.setContainedBinding(this.itemContent);
    this.rootLayout = FrameLayout.class.cast(objects[0]);
    this.rootLayout.setTag(null);
    this.setRootTag(view);
    // Sets the invalidate bit and invalidates the child, after the child has been registered.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
