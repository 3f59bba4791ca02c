/*
 * Concrete binding for a layout whose two DropDown views sit in a ConstraintLayout and carry no
 * binding expressions or variables, so a rebind only clears the dirty flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;
import br.com.miretec.designsystem.dropdown.DropDown;

public class DropDownPairBinding2 extends DropDownPairBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The dropdowns are found by view id and placed in slots 1 and 2; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewId.firstDropDown, 1);
    sViewsWithIds.put(ViewId.secondDropDown, 2);
  }

  private long dirtyFlags = -1L;

  public DropDownPairBinding2(DataBindingComponent bindingComponent, View root) {
    // The array has three slots, matching the three entries the private constructor reads.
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
        // 0x1 is the only bit, and hasPendingBindings reports true until executeBindings resets
        // it.
        dirtyFlags = 1L;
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

  private DropDownPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (DropDown) bindings[1]
        , (DropDown) bindings[2]
        );
    // Clears the root layout's binding tag, then setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
