/*
 * Binds the cart summary layout: a FrameLayout root with four identified children, no includes and
 * no variables. The constructor maps five slots, passes them to CartSummaryBinding, then
 * invalidates everything. With no observed fields, the dirty flag only records that a first pass
 * is due, and executeBindings just clears it.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import catalogitem.CatalogItemIds;

public class SmallQuantityButtonBinding extends CartSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order differs from the super call. Slots 2 and 4 become leftIcon and rightIcon, while 1
    // and 3 become contentLayout and titleText, the last two arguments.
    sViewsWithIds.put(CatalogItemIds.CONTENT_LAYOUT, 1);
    sViewsWithIds.put(CatalogItemIds.LEFT_ICON, 2);
    sViewsWithIds.put(CatalogItemIds.CART_TITLE_TEXT, 3);
    sViewsWithIds.put(CatalogItemIds.RIGHT_ICON, 4);
  }

  private long mDirtyFlags = -1L;

  public SmallQuantityButtonBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SmallQuantityButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root itself, passed as container. A field count of 0 means nothing is
    // observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // For example, a fresh binding goes from 0x1 here to 0 after its first executeBindings,
      // after which hasPendingBindings reports false.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
