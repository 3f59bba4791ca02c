/*
 * Ties the enabled flag to the visibility of a LinearLayout root, with no child views mapped.
 * setEnabled stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then passes the current
 * value to setVisible when either bit is set. setVariable routes the BR.enabled id to setEnabled,
 * so callers that use variable ids follow the same path.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.res.BR;

public class ToggleLayoutBinding extends ToggleBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout root;

  public ToggleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ToggleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // 0x1: enabled changed, 0x2: full rebind
  private long dirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 on its own still passes
        // the 0x3 test below.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int changedVariable) {
    return false;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.enabled;

    // The mask 0x3 covers both bits, so flags of 0x1 after setEnabled or 0x2 after invalidateAll
    // both apply the value; a null enabled is passed on as is.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setVisible(this.root, enabled);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.enabled == variableId) {
            // The cast throws ClassCastException if the value for BR.enabled is not a Boolean;
            // null passes through.
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }
}
