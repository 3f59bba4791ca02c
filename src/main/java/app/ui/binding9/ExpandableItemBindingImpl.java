/*
 * Concrete binding for the expandable-item layout. The public constructor has mapBindings collect
 * six views. Slot 0 is the root LinearLayout, and sViewsWithIds places the views with ids
 * iconImage, text, title, secondIconImage and expandableCheckBox in slots 1 to 5. The private
 * constructor casts each slot to its parent field. With no variables or observed fields,
 * mDirtyFlags only marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ExpandableItemBindingImpl extends ExpandableItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a rebind counts as pending from construction on.
   */
  private long mDirtyFlags = -1L;

  public ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers, not parameter order, decide which view lands where: title is slot 3 and
    // becomes titleView, while text is slot 2 and becomes subtitleView.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[5], (LinearLayout) bindings[0],
            (AppCompatImageView) bindings[1], (TextView) bindings[3],
            (AppCompatImageView) bindings[4], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.iconImage, 1);

    sViewsWithIds.put(ViewIds.text, 2);

    sViewsWithIds.put(ViewIds.title, 3);

    sViewsWithIds.put(ViewIds.secondIconImage, 4);

    sViewsWithIds.put(ViewIds.expandableCheckBox, 5);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
