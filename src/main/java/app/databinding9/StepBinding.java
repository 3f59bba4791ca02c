/*
 * Concrete binding for the step row. mapBindings fills three slots, finding the root
 * ConstraintLayout by tag and the image and text by id, and the constructor passes them to
 * AbstractStepBinding. Nothing is bound from data, so after invalidateAll sets bit 0x1, the only
 * work executeBindings does is clear it.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;

public class StepBinding extends AbstractStepBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.STEP_IMAGE, 1);
    viewIdMap.put(ViewIds.TEXT, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public StepBinding(DataBindingComponent _bindingComponent, View _root) {
    // Three slots: 0 is the layout, 1 the image and 2 the text.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the 0x1 bit.
      return mDirtyFlags != 0;
    }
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
    // No variables are handled, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change can be reported and false is always returned.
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

  private StepBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
      , ((ConstraintLayout) bindings[0])
      , ((AppCompatImageView) bindings[1])
      , ((AppCompatTextView) bindings[2])
    );
    // Clears the root tag that mapBindings used to find the layout.
    this.layout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
