/*
 * Binds a product details layout rooted in a NestedScrollView. An id-to-slot table lets
 * mapBindings collect the root and eight child views into a nine-slot array, and the constructor
 * casts each slot to its parent field. The binding declares no variables or observed fields, so
 * rebinding only clears the dirty flags.
 */
package databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.groceries.android.view.IconInformationView;

import lanvito.LanviToIds;

public class ProductDetailsBindingImpl extends ProductDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 8 follow this map. The casts in the private constructor depend on these numbers, so
   * both must change together.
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

  public ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at index 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  private ProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 fills the title, slots 7 down to 4 fill the first to fourth info views, slot 2 the
    // image and slot 1 the divider.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (IconInformationView) bindings[7], (TextView) bindings[8], (IconInformationView) bindings[6], (AppCompatImageView) bindings[2], (IconInformationView) bindings[5], (View) bindings[1], (IconInformationView) bindings[4]);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Sets the initial dirty flag and schedules a rebind; until that pass runs, hasPendingBindings
    // returns true.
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
