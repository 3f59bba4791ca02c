/*
 * Binds a row with a label, a check box and a bottom view, and declares no variables. The
 * constructor maps the root and three ids into four slots and passes the three views to
 * CheckBoxBaseBinding. A rebind only clears the dirty flag, which is what hasPendingBindings
 * reports.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class SelectableItemBinding extends CheckBoxBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The value is the slot in the mapped array; slot 0 is the root.
    viewsWithIds.put(ChatIds.labelText, 1);
    viewsWithIds.put(ChatIds.checkBox, 2);
    viewsWithIds.put(ChatIds.bottomView, 3);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private SelectableItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observables, so localFieldCount is 0. The casts pass slots 2, 1 and 3 in the superclass
    // order.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set on construction, so the first pass clears the pending state.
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
    // Nothing to write; clearing the flag ends the pending state.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
