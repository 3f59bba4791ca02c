/*
 * Binds a one-view layout whose root is a FrameLayoutWithInsets. With no includes and no id table,
 * mapBindings fills a single slot, the root, which the private constructor hands to the base
 * class. dirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.FrameLayoutWithInsets;

public class InsetsLayoutBindingImpl extends InsetsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;


  private long dirtyFlags = -1L;

  public InsetsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private InsetsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayoutWithInsets) bindings[0]);
    // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
    this.insetsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable,
      int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted while storing nothing.
    return true;
  }
}
