/*
 * Concrete ItemBinding with no binding variables: it finds the views, hands them to the parent
 * constructor and tracks only a dirty flag. mapBindings places each view in the bindings array at
 * the index registered in sViewsWithIds, with the root ConstraintLayout at index 0. Because no
 * variables exist, executeBindings only clears the flag.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources10.ViewIds;

public class ItemBindingImpl extends ItemBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags=-1;

  static {
    sIncludes=null;
    sViewsWithIds=new SparseIntArray();
    // Each id maps to its slot in the bindings array: toolbarId to 1, footerId to 2, titleId to 3.
    sViewsWithIds.put(ViewIds.toolbarId, 1);
    sViewsWithIds.put(ViewIds.footerId, 2);
    sViewsWithIds.put(ViewIds.titleId, 3);
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the static map: slot 1 becomes thumbnail, slot 3 label, slot 2 badge.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
    this.rootLayout=(ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, so the view does not keep that tag
    // afterwards.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three mapped ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The one bit is enough, because nothing but a full invalidation can mark this binding
      // dirty.
      mDirtyFlags=0x1L;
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
    synchronized (this) {
      // With no variables there is nothing to apply, so clearing the flag ends the pending state.
      mDirtyFlags=0;
    }
  }
}
