/*
 * Concrete binding for the container with two texts, with no variables to bind. mapBindings fills
 * a three-slot array: the root at 0, secondary_text at 1 and text_label at 2. The private
 * constructor passes slot 2 as firstText and slot 1 as secondText, so the first text is the label
 * view and the second is the secondary text view.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.ForegroundLinearLayout;

import app.ids.ResourceIds;

public class ForegroundTextBindingImpl extends ForegroundTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.secondary_text, 1);
    sViewsWithIds.put(ResourceIds.text_label, 2);
  }

  /**
   * Every bit is set at construction; the invalidateAll call in the constructor replaces this with
   * 0x1, recording one pending pass.
   */
  private long mDirtyFlags = -1L;

  public ForegroundTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ForegroundTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ForegroundLinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the container's tag before setRootTag stores this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  /**
   * The constructor passes a local field count of 0, so nothing is observed and the empty switch
   * always reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Clears the dirty bits without touching any view, so after the first pass hasPendingBindings
   * returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
