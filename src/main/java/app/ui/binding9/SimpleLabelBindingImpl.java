/*
 * Concrete binding for the simple-label layout. mapBindings fills three slots: slot 0 is the root
 * ConstraintLayout, and sViewsWithIds puts label in slot 1 and divider in slot 2. The parent class
 * has no field for the root, so this class keeps it in its own rootLayout field. The layout has no
 * variables or observed fields, so mDirtyFlags only marks a pending rebind: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class SimpleLabelBindingImpl extends SimpleLabelBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so a rebind counts as pending from construction on.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public SimpleLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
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
      this.mDirtyFlags = 0;
    }
  }

  private SimpleLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The divider is slot 2 and the label slot 1, so the slots are passed in reverse to match the
    // parent constructor.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.label, 1);

    sViewsWithIds.put(ViewIds.divider, 2);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
