/*
 * Wraps one included restaurant_previous_dishes_list_item_content layout under a FrameLayout root
 * as the inherited containerItem dish-card binding. It links that child, forwards invalidation and
 * lifecycle to it, and runs its pending bindings on each pass without binding any data itself.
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

public class PreviousDishesFrameBinding extends ContainerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final FrameLayout rootFrame;

  private long dirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    // The root in slot 0 includes the item layout at slot 1, so mapBindings needs two slots and no
    // id map.
    INCLUDES.setIncludes(0, new String[] {"restaurant_previous_dishes_list_item_content"}, new int[] {1}, new int[] {LayoutIds.restaurant_previous_dishes_list_item_content});
    VIEWS_WITH_IDS = null;
  }

  public PreviousDishesFrameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private PreviousDishesFrameBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // The 1 is the local field count: id 0 is the nested binding, routed through onChangeDishItem.
    super(bindingComponent, root, 1
        , (DishCardBaseBinding) objects[1]);
    this.setContainedBinding(this.containerItem);
    this.rootFrame = (FrameLayout) objects[0];
    this.rootFrame.setTag(null);
    this.setRootTag(root);
    // Replaces the initial -1 with bit 0x2 and invalidates the child, whose rebind request goes
    // through this binding because of setContainedBinding above.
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
    // Keeps the nested binding's LiveData observers on the same lifecycle owner as this one.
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
