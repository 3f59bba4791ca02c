/*
 * Binds a layout with a label and two font icons but no binding expressions, so a bind only clears
 * its dirty state. mapBindings fills four slots: the root ConstraintLayout in 0 and the three
 * views found by id in 1 to 3. The constructor passes those views to the superclass in the order
 * that constructor expects (slots 3, 2, 1).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public class FontIconBindingImpl extends FontIconBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll writes 1; executeBindings then writes
   * 0, after which hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(ViewIds.font_icon_label, 1);
    viewsWithIds.put(ViewIds.font_icon_first, 2);
    viewsWithIds.put(ViewIds.font_icon_second, 3);
  }

  public FontIconBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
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
    // With nothing to write to the views, clearing the flags is all a bind does.
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  private FontIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FontIcon) bindings[3], (FontIcon) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }
}
