/*
 * Concrete binding for the frame-and-text layout with a LinearLayout root. The public constructor
 * maps the tree into a three-slot array, and the private one casts slot 1 to the FrameLayout and
 * slot 2 to the TextView for the parent. The layout has no variables, so the dirty flag only
 * records that a rebind was asked for: invalidateAll sets it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class FrameTextLayoutBinding extends FrameTextBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the casts of bindings[1] and bindings[2] below; slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ChatIds.frameContainer, 1);
    sViewsWithIds.put(ChatIds.frameText, 2);
  }

  // views
  @NonNull
  private final LinearLayout root;

  public FrameTextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FrameTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * A value of -1 keeps hasPendingBindings true until the first executeBindings, even before
   * invalidateAll runs.
   */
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int changedVariable) {
    // Returns false for every field, since the local field count passed up is 0 and no observable
    // is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
