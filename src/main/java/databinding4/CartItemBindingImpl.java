/*
 * Binds a cart item layout rooted in a NestedScrollView. A static id-to-slot table lets
 * mapBindings fill a 13-slot array, and the constructor casts each slot to the type the parent
 * field expects. With no variables or observed fields, rebinding does nothing beyond clearing the
 * dirty flags.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanvito.LanviToIds;

public class CartItemBindingImpl extends CartItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers must match the casts in the private constructor; changing one side alone hands
   * the wrong view to a field or throws ClassCastException.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(LanviToIds.divider, 1);
    viewIdMap.put(LanviToIds.productImage, 2);
    viewIdMap.put(LanviToIds.unit, 3);
    viewIdMap.put(LanviToIds.total, 4);
    viewIdMap.put(LanviToIds.secondIcon, 5);
    viewIdMap.put(LanviToIds.cartItemTitle, 6);
    viewIdMap.put(LanviToIds.fourthIcon, 7);
    viewIdMap.put(LanviToIds.cartItemPrice, 8);
    viewIdMap.put(LanviToIds.thirdIcon, 9);
    viewIdMap.put(LanviToIds.cartItemSubtitle, 10);
    viewIdMap.put(LanviToIds.quantity, 11);
    viewIdMap.put(LanviToIds.actionButton, 12);
  }

  private final androidx.core.widget.NestedScrollView scrollView;

  private long mDirtyFlags = -1L;

  public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at index 0 plus the twelve ids in the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of map order to fit the parent's parameter order. For example, slot 12,
    // the action button, comes first, and slot 1, the divider, comes last.
    super(bindingComponent, root, 0, (Button) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (View) bindings[1]);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
