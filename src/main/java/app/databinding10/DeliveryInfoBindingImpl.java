/*
 * Fills a DeliveryInfoBinding from an inflated view tree. mapBindings puts the tagged root in slot
 * 0 and the five id-mapped views in slots 1 to 5. The private constructor casts each slot to its
 * field in the order the base constructor expects. Nothing is bound at run time, so
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class DeliveryInfoBindingImpl extends DeliveryInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers here must match the indexes read in the private constructor. For example, the
    // title id maps to slot 5, which becomes the title field.
    viewIdMap.put(ResourceIds.delivery_info_divider, 1);
    viewIdMap.put(ResourceIds.delivery_info_icon, 2);
    viewIdMap.put(ResourceIds.delivery_info_subtitle, 3);
    viewIdMap.put(ResourceIds.delivery_info_arrow, 4);
    viewIdMap.put(ResourceIds.delivery_info_title, 5);
  }

  private long mDirtyFlags = -1;

  public DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private DeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the root's binding tag after mapBindings has used it, before setRootTag stores this
    // binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
