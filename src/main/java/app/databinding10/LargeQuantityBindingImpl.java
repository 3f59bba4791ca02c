/*
 * Fills a LargeQuantityBinding from an inflated view tree. mapBindings puts the tagged root in
 * slot 0 and the id-mapped quantity button, guideline and add button in slots 1 to 3. The private
 * constructor passes them to the base class. The layout has no variables, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class LargeQuantityBindingImpl extends LargeQuantityBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These slot numbers fix the reads in the constructor. Slot 3 is read before slot 2 because
    // the base constructor takes addButton before guideline.
    viewIdMap.put(ResourceIds.quantity_button, 1);
    viewIdMap.put(ResourceIds.guideline, 2);
    viewIdMap.put(ResourceIds.add_button, 3);
  }

  private long mDirtyFlags = -1;

  public LargeQuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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

  private LargeQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (br.com.miretec.core.toolkit.view.LargeQuantityButton) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
