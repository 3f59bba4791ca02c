/*
 * Maps a three-slot layout onto ImageTextBinding. Slot 0 is the LinearLayout root, kept privately
 * in container, and slots 1 and 2 hold the views with ViewIds.image and ViewIds.text. The layout
 * has no variables or observed fields, so dirtyFlags is the only state: invalidateAll sets it to
 * 0x1 and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ImageTextBindingImpl extends ImageTextBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final android.util.SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(ViewIds.image, 1);
    viewsWithIds.put(ViewIds.text, 2);
  }


  /**
   * All bits stay set until the constructor's invalidateAll call changes the value to 0x1.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout container;

  public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; clearing the flags under the lock makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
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
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
