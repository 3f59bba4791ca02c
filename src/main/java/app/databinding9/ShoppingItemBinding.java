/*
 * Concrete binding for a shopping item card that only wires up views. mapBindings fills six slots
 * using viewIdMap, and the private constructor passes them to GroceriesCardBinding. The class
 * declares no variables or observed fields, so executeBindings has nothing to write and only
 * clears the dirty bit set by invalidateAll.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ShoppingItemBinding extends GroceriesCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.ICON, 1);
    viewIdMap.put(ViewIds.DIVIDER, 2);
    viewIdMap.put(ViewIds.TITLE, 3);
    viewIdMap.put(ViewIds.SUBTITLE, 4);
    viewIdMap.put(ViewIds.PRICE, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShoppingItemBinding(DataBindingComponent _bindingComponent, View _root) {
    // Six slots: 0 is the root layout, and 1 to 5 are icon, divider, title, subtitle and price.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only bit this class uses; hasPendingBindings stays true until a pass clears
          // it.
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
    switch (localFieldId) {
    default:
      return false;
    }
  }


  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private ShoppingItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slots 5, 4 and 3 hold the PRICE, SUBTITLE and TITLE views from viewIdMap and are passed in
    // that order, after the root, icon and divider.
    super(_bindingComponent, _root, 0
      , ((ConstraintLayout) bindings[0])
      , ((ImageView) bindings[1])
      , ((View) bindings[2])
      , ((TextView) bindings[5])
      , ((TextView) bindings[4])
      , ((TextView) bindings[3])
    );
    // Only the root needs its tag cleared here; the other views were matched by id.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
