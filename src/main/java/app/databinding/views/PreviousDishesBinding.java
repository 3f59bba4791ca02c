/*
 * Binding for a ConstraintLayout that wraps one included
 * restaurant_previous_dishes_list_item_content layout, exposed as the inherited containerItem
 * dish-card binding. It has no variables or expressions: it links the child, forwards invalidation
 * and lifecycle to it, and runs the child's pending bindings on each rebind. Its own dirtyFlags
 * only track invalidation (0x2) and whole-object child changes (0x1).
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewresources.BindingIds;
import resources.LayoutIds;

public class PreviousDishesBinding extends ContainerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    // Two slots: the root at 0 includes the item layout into slot 1, which becomes the nested
    // binding, so no view needs an id map.
    INCLUDES.setIncludes(0, new String[] {"restaurant_previous_dishes_list_item_content"}, new int[] {1}, new int[] {LayoutIds.restaurant_previous_dishes_list_item_content});
    VIEWS_WITH_IDS = null;
  }

  public PreviousDishesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private PreviousDishesBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // One local field: id 0 is the nested dish-card binding, handled by onChangeDishItem.
    super(bindingComponent, root, 1
        , (DishCardBaseBinding) objects[1]);
    this.setContainedBinding(this.containerItem);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Last, so containerItem is set and linked before invalidateAll calls into it.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    // True while its own flags are non-zero, which includes right after construction, or while the
    // child still has pending work.
    return false ||
        this.containerItem.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2;
    }
    this.containerItem.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.containerItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.containerItem);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDishItem((DishCardBaseBinding) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeDishItem(DishCardBaseBinding containerItem, int fieldId) {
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
