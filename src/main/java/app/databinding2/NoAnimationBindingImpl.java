/*
 * Binds the two-text card, whose layout has no binding expressions, so a bind just clears
 * mDirtyFlags. mapBindings fills four slots: the NoAnimationConstraintLayout root in 0, then the
 * first text, second text and divider in 1 to 3. The constructor passes them in the superclass's
 * order, divider first.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public class NoAnimationBindingImpl extends NoAnimationBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * All bits are set before the constructor's invalidateAll writes 1; executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  static {
    viewsWithIds.put(ViewIds.first_text, 1);
    viewsWithIds.put(ViewIds.second_text, 2);
    viewsWithIds.put(ViewIds.divider, 3);
  }

  public NoAnimationBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  private NoAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (NoAnimationConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // Here the root is the public container field, so its tag is cleared through that field before
    // setRootTag ties the root to this binding.
    this.container.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
