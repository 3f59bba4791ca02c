/*
 * Binds a layout made of one FrameLayout, with no variables and no id-mapped views. mapBindings
 * finds the tagged root as the only slot. The constructor passes it on as container, clears its
 * tag and schedules the first rebind. executeBindings only clears the pending flag.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No view is looked up by id, so null is passed to mapBindings and the single slot comes from
   * the root's binding tag.
   */
  private static final SparseIntArray viewIdMap = null;

  private long mDirtyFlags = -1;

  public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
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

  private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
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
