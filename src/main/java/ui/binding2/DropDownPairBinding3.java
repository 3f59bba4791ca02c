/*
 * Concrete form of AbstractDropDownPairBinding for a ConstraintLayout holding two DropDown views.
 * The layout has no variables or expressions, so executeBindings does nothing but clear the dirty
 * flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;
import br.com.miretec.designsystem.dropdown.DropDown;

public class DropDownPairBinding3 extends AbstractDropDownPairBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both dropdowns are looked up by id and placed in slots 1 and 2 of the mapped array, with the
    // root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewId.firstDropDown, 1);
    sViewsWithIds.put(ViewId.secondDropDown, 2);
  }

  /**
   * Starts as all ones, then the constructor's invalidateAll sets it to 0x1.
   */
  private long dirtyFlags = -1L;

  public DropDownPairBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1L;
    }
    // Schedules a pass even though it changes no views, so hasPendingBindings returns to false
    // afterwards.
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

  private DropDownPairBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (DropDown) bindings[1]
        , (DropDown) bindings[2]
        );
    // The binding tag on the container is cleared before this binding is stored on root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
