/*
 * Concrete binding for a header layout made of a LinearLayout root and one image. mapBindings
 * fills two slots, finding the image by id through viewIdMap, and the constructor passes the image
 * to AbstractImageBinding. There are no variables or observed fields, so a pass only clears the
 * 0x1 bit that invalidateAll sets.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class ShoppingListHeaderBinding extends AbstractImageBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.IMAGE, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Root from slot 0, kept here because the base class only holds the image.
   */
  private final LinearLayout container;

  public ShoppingListHeaderBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, includes, viewIdMap));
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
          // 0x1 is the single bit this class uses to mark a pending pass.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable is ever reported as handled.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private ShoppingListHeaderBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
      , ((ImageView) bindings[1])
    );
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty so the first pass runs, even though that pass writes nothing.
    invalidateAll();
  }

}
