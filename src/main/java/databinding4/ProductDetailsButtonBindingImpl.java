/*
 * Binds the button variant of the product details layout, rooted in a NestedScrollView.
 * mapBindings uses an id-to-slot table to gather the root and eight child views into nine slots,
 * and the constructor casts each slot to the matching parent field. No variables or observed
 * fields exist, so a rebind only zeroes the dirty flags.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.view.IconInformationView;

import lanvito.LanviToIds;

public class ProductDetailsButtonBindingImpl extends ProductDetailsButtonBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The slot numbers here and the casts in the private constructor must agree; editing one without
   * the other passes the wrong view or throws ClassCastException.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(LanviToIds.divider, 1);
    viewIdMap.put(LanviToIds.productImage, 2);
    viewIdMap.put(LanviToIds.productTitle, 3);
    viewIdMap.put(LanviToIds.fourthInfo, 4);
    viewIdMap.put(LanviToIds.thirdInfo, 5);
    viewIdMap.put(LanviToIds.secondInfo, 6);
    viewIdMap.put(LanviToIds.firstInfo, 7);
    viewIdMap.put(LanviToIds.actionButton, 8);
  }

  private final androidx.core.widget.NestedScrollView scrollView;

  private long mDirtyFlags = -1L;

  public ProductDetailsButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 for the root and one per mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  private ProductDetailsButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 8, mapped from the action button id, fills the Button field. Slot 3 is the title, slots
    // 7 down to 4 the first to fourth info views, and slot 1 the divider.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (IconInformationView) bindings[7], (Button) bindings[8], (IconInformationView) bindings[6], (AppCompatImageView) bindings[2], (IconInformationView) bindings[5], (View) bindings[1], (IconInformationView) bindings[4]);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests the first rebind, so pending work is reported until it
    // executes.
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
