/*
 * Concrete binding for a constraint layout that holds one text view. It finds the view by id,
 * fills the base title field with it and tracks a single dirty flag. The layout declares no
 * variables or observables. So setVariable returns true for any id, field changes are ignored and
 * executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ConstraintTextBinding extends TextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the text view's id to slot 1 of the bindings array; slot 0 is always the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.labelView, 1);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills an array of 2 slots, which is the highest index used plus
    // one.
    this(bindingComponent, root, ConstraintTextBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root's own tag is cleared first so that setRootTag can store this binding on root.
    setRootTag(root);
    this.invalidateAll();
  }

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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    return true;
  }
}
