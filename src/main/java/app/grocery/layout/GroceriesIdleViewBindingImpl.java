/*
 * Binds an IdleStateView to the idle layout. setItem stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings does its work under either bit. The item's int
 * message and image values go to the label and icon through resource-based setters. No LiveData is
 * observed, so the views change only when setItem or invalidateAll is called again.
 */
package app.grocery.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import groceryres.BR;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;

public class GroceriesIdleViewBindingImpl extends GroceriesIdleViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh was requested. The start value of
   * -1 keeps everything pending until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout container;

  public GroceriesIdleViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills three slots: 0 is the root ConstraintLayout, and 1 and 2 are the icon and
    // label. Neither includes nor id-only views are declared, so nothing else is looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GroceriesIdleViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
    // Clears the tags that mapBindings used to locate these views.
    this.icon.setTag(null);
    this.label.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes the views even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((GroceriesMenuSearchViewModel2.IdleStateView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(GroceriesMenuSearchViewModel2.IdleStateView Item) {
    this.item = Item;
    // executeBindings snapshots and clears the flags under the same lock, so a set made during a
    // running pass is kept for the next pass instead of being wiped.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int itemMessage = 0;
    int itemImage = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GroceriesMenuSearchViewModel2.IdleStateView item = this.item;

    // With a null item both values stay 0 and are still passed on, so the icon and label are set
    // from 0 rather than left as they were. Example: setItem(x) gives flags 0x1; 0x1 & 0x3 is
    // nonzero, so x.getMessage() and x.getImage() are read and applied.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.message
            itemMessage = item.getMessage();
            // read item.image
            itemImage = item.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageLoader.setImageRes(this.icon, itemImage);
        ViewBindingKt.setTextRes(this.label, itemMessage);
    }
  }
}
