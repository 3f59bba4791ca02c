/*
 * Finds the header's four views through mapBindings and has nothing to bind. It declares no
 * variables and watches no fields, so a rebind only clears its single dirty bit.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class HeaderBindingImpl extends HeaderBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Icon, subtitle and title go to slots 1 to 3 by id; the root ConstraintLayout is slot 0.
        VIEW_IDS.put(ViewIds.HEADER_ICON_IMAGE, 1);
        VIEW_IDS.put(ViewIds.HEADER_SUBTITLE_TEXT, 2);
        VIEW_IDS.put(ViewIds.HEADER_TITLE_TEXT, 3);
      }

  private long dirtyFlags = -1L;

  public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the title and slot 2 the subtitle, matching the id map above.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Only the root carries a binding tag here, so only its tag is cleared.
    this.headerLayout.setTag(null);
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields no observable is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
