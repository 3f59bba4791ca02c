/*
 * Binds the labels layout and applies its one binding expression, a strike-through on the
 * subtitle. mapBindings fills six slots: the root in 0, the subtitle in 1 and the four views found
 * by id in 2 to 5. Slot 1 has no id entry, so it is the tagged view the expression targets. Dirty
 * state is a single bit in mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 * executeBindings reads and clears that bit under the lock and does the view work outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class GroupLabelsBindingImpl extends GroupLabelsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(ViewIds.label_value, 2);
    viewsWithIds.put(ViewIds.label_title, 3);
    viewsWithIds.put(ViewIds.label_detail, 4);
    viewsWithIds.put(ViewIds.label_group, 5);
  }

  public GroupLabelsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 1 is set at the start (-1L has every bit) and by each invalidateAll, so the
    // strike-through is applied on the first bind and again after any full invalidation;
    // onFieldChange never sets it.
    if ((dirtyFlags & 0x1L) != 0L) {
      ui.binding6.ViewBindingKt.setStrikeThrough(this.subtitleView, true);
    }
  }

  private GroupLabelsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Group) bindings[5], (AppCompatTextView) bindings[3], (TextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
