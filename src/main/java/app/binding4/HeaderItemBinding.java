/*
 * Concrete binding for the card item layout, with no variables and no observed fields. Its
 * constructor locates the four views through mapBindings, passes them to the parent constructor
 * and schedules a first rebind. After that the dirty flag only records that a rebind is pending,
 * since executeBindings writes no view.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class HeaderItemBinding extends CardItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root layout, which gives the size
   * of 4 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.subtitle, 2);
    sViewsWithIds.put(ViewIds.title, 3);
  }

  public HeaderItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderItemBinding(DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // Slot 3 goes to the title and slot 2 to the subtitle, following the parent's parameter order
    // rather than the order of the id table.
    super(bindingComponent, root, 0
    , (ConstraintLayout) bindings[0]
    , (ImageView) bindings[1]
    , (AppCompatTextView) bindings[3]
    , (TextView) bindings[2]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it makes hasPendingBindings return true until
        // executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
      return;
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables in this layout.
    return false;
  }
}
