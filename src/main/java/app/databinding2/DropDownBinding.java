/*
 * Binds a layout holding two DropDown views under a ConstraintLayout root, with no variables or
 * observed fields. The constructor maps views by position and hands them to DropDownPairBinding,
 * then schedules a first binding pass. mDirtyFlags is the only state: invalidateAll sets it, and
 * executeBindings clears it and does no other work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.dropdown.DropDown;
import resources.ViewIds;
import ui.binding2.DropDownPairBinding;

public class DropDownBinding extends DropDownPairBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // mapBindings puts the root at slot 0, so these ids take slots 1 and 2, which the private
    // constructor casts to DropDown.
    sViewsWithIds.put(ViewIds.first_drop_down, 1);
    sViewsWithIds.put(ViewIds.second_drop_down, 2);
  }

  /**
   * -1L marks every bit dirty, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public DropDownBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private DropDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (DropDown) bindings[1]
        , (DropDown) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
        mDirtyFlags = 0;
    }
  }
}
