/*
 * Concrete binding for the selectable-item layout. mapBindings collects four views: the root
 * ConstraintLayout in slot 0, and, through sViewsWithIds, icon in slot 1, text in slot 2 and
 * selectableCheckBox in slot 3. The private constructor casts each slot to its parent field. With
 * no variables or observed fields, mDirtyFlags only records a pending rebind: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class SelectableItemBindingImpl extends SelectableItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a rebind counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  private SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // checkBox comes from slot 3 (selectableCheckBox), rootLayout from slot 0, iconView from slot
    // 1 (icon) and titleView from slot 2 (text).
    super(bindingComponent, root, 0, (CheckBox) bindings[3], (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],
            (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.icon, 1);

    sViewsWithIds.put(ViewIds.text, 2);

    sViewsWithIds.put(ViewIds.selectableCheckBox, 3);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
