package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.ViewIds;

/**
 * Binds the list layout, which declares no variables. mapBindings puts the root and three views
 * into a four-slot array, the constructor assigns them, and the dirty flag only tracks whether a
 * bind is pending, because executeBindings has nothing to write.
 */
public class ListItemBindingImpl extends ListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots: listSubtitle to slot 1, listTitle to slot 2 and recyclerView to slot
    // 3. Slot 0 is the root.
    sViewsWithIds.put(ViewIds.listSubtitle, 1);
    sViewsWithIds.put(ViewIds.listTitle, 2);
    sViewsWithIds.put(ViewIds.recyclerView, 3);
  }
  // views
  private final ConstraintLayout mboundView0;
  /**
   * Starts as -1, so hasPendingBindings is true from construction on.
   */
  private long dirtyFlags = -1L;

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the superclass fields by position: 3 becomes recyclerView, 2 titleText and 1
    // subtitleText.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root ConstraintLayout in slot 0 has no public field, so this class keeps it privately.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks the binding as pending until the next executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock as invalidateAll, which ends the pending state.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
