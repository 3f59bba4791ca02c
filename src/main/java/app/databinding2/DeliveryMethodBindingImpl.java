/*
 * Binds a layout whose root frame holds one included row layout, and keeps that nested binding in
 * step with this one. The static tables tell mapBindings to put the frame in slot 0 and the
 * included row's binding in slot 1. The constructor hands both slots to the superclass, links the
 * child and marks everything dirty. Dirty bits live in mDirtyFlags under this object's lock.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * included binding, so work on the parent reaches the child too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;

public class DeliveryMethodBindingImpl extends FrameContainerBinding3 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set, so the binding reads as pending until first bound; the
   * constructor's invalidateAll replaces it with 2, and bit 1 is ORed in only by
   * onChangeIncludedContent.
   */
  private long mDirtyFlags = -1L;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside slot 0 (the frame) and its binding lands in slot 1, matching the
    // size of 2 passed to mapBindings.
    includedLayouts.setIncludes(0, new String[] {"merchant_menu_delivery_method_row"}, new int[] {1}, new int[] {LayoutIds.merchant_menu_delivery_method_row});
    viewsWithIds = null;
  }

  public DeliveryMethodBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    this.includedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedContent((DropDownBinding2)object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedContent(DropDownBinding2 includedContent,
      int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.includedContent);
  }

  private DeliveryMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[0], (DropDownBinding2) bindings[1]);
    this.frameLayout.setTag((Object)null);
    setContainedBinding(this.includedContent);
    setRootTag(root);
    invalidateAll();
  }
}
