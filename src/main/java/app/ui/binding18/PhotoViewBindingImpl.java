/*
 * Binds the photo layout from a two-slot table: the root ConstraintLayout is in slot 0, and the
 * PhotoView, found by id, is in slot 1. With no variables, observable fields or includes, the
 * dirty flag only records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.ui.binding18;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ids.TripleResourceIds;

public class PhotoViewBindingImpl extends PhotoViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The PhotoView has no binding tag, so it is looked up by TripleResourceIds.secondId and
    // placed in slot 1.
    sViewsWithIds.put(TripleResourceIds.secondId, 1);
  }

  private final ConstraintLayout mRootLayout;

  /**
   * A value of -1 marks everything dirty; invalidateAll narrows it to 0x1 and executeBindings
   * clears it to 0, which is what hasPendingBindings checks.
   */
  private long mDirtyFlags = -1l;

  public PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
