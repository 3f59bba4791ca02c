/*
 * Concrete item_list binding that locates three views in the inflated layout, stores the visible
 * variable and applies it to the content view on each rebind. The setter and invalidateAll mark
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and updates the view if either relevant bit is set.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.designsystem.binding.ViewExtensionsKt;
import app.resources12.BindingConstants;
import app.resources12.ResourceIds;

public class ItemListBindingImpl extends ItemListBinding {
  // Included layouts
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 2 of the bindings array is found by view id rather than by tag; slots 0 and 1 are the
   * root layout and the content view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.recyclerView, 2);
  }
  // views
  private final ConstraintLayout rootLayout;
  private final View contentView;
  /**
   * Bit 0x1 marks a changed visible value and 0x2 a full invalidation; starting at -1 makes every
   * bit dirty until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentView = (View) bindings[1];
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingConstants.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.visible);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // visible
    Boolean visible = mVisible;


    // Mask 0x3 covers both bits, so the first pass after construction applies visibility even if
    // setVisible was never called; the variable controls contentView, not recyclerView.
    if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(this.contentView, visible);
    }
  }
}
