/*
 * Binding for a layout with several roots and no variables or observed fields. It maps five views
 * into slots, fills the base fields, clears their tags and otherwise only tracks whether a rebind
 * is due.
 */
package app.databinding.player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerBindingImpl extends PlayerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * invalidateAll sets this to 0x1 and executeBindings sets it to 0; hasPendingBindings reports
   * any nonzero value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PlayerBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so every id reports no change.
    switch (LocalFieldId) {
      default: return false;
    }
  }

  private PlayerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Slot indexes differ from field order: slot 3 is title, 0 is thumbnail, 4 is actionButton, 2
    // is subtitle and 1 is caption.
    super(bindingComponent, root[0], 0, (TextView) bindings[3], (ImageView) bindings[0], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.title.setTag(null);
    this.thumbnail.setTag(null);
    this.actionButton.setTag(null);
    this.subtitle.setTag(null);
    this.caption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
