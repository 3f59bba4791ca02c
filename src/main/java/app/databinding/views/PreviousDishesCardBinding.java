/*
 * Binding for a FrameLayout root wrapping one included
 * restaurant_previous_dishes_list_item_content layout, stored in the item field declared by
 * DishCardContainerBinding. It adds no data of its own: it links the child, forwards invalidation
 * and lifecycle to it, and runs the child's bindings on each pass.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewresources.BindingIds;
import resources.LayoutIds;

public class PreviousDishesCardBinding extends DishCardContainerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * The base class holds no root field; this one is used only to clear the root's tag in the
   * constructor.
   */
  private final FrameLayout rootFrame;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    INCLUDES.setIncludes(0, new String[] {"restaurant_previous_dishes_list_item_content"}, new int[] {1}, new int[] {LayoutIds.restaurant_previous_dishes_list_item_content});
    VIEWS_WITH_IDS = null;
  }

  public PreviousDishesCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private PreviousDishesCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, 1
        , (DishCardBaseBinding) objects[1]);
    this.setContainedBinding(this.item);
    this.rootFrame = (FrameLayout) objects[0];
    this.rootFrame.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false ||
        this.item.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks invalidation, distinct from 0x1, which is set when the child reports a
      // whole-object change; executeBindings clears both alike.
      this.dirtyFlags = 2;
    }
    this.item.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.item.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The only binding work: the child's pending bindings run as part of this pass.
    ViewDataBinding.executeBindingsOn(this.item);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDishItem((DishCardBaseBinding) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeDishItem(DishCardBaseBinding item, int fieldId) {
    // Other property ids are ignored and return false, so only a BindingIds._all notification for
    // the child marks this binding dirty.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
