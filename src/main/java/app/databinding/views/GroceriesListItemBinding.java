/*
 * Binding for a groceries list row whose two price areas are separate included layouts. It maps
 * seven id-keyed views plus the two nested bindings into its base class, links the nested bindings
 * as children, and forwards invalidation, lifecycle and rebinding to them. It binds nothing
 * itself; its own dirtyFlags only record invalidation and whole-object changes of the children,
 * while hasPendingBindings also asks each child.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resource.ids.GroceriesAndroidIds;
import app.ui.binding10.DiscountLabelBaseBinding;
import app.ui.binding10.QuadTextBaseBinding;
import br.com.miretec.core.toolkit.view.QuickAddButton;
import viewresources.BindingIds;
import resources.ViewIds;

public class GroceriesListItemBinding extends QuickAddItemBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    // Ten slots: 0 is the root, slots 1 and 2 are filled by the two layouts included under the
    // root (index 0 in setIncludes), and slots 3 to 9 come from the id map below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0, new String[] {"groceries_list_price_content", "groceries_list_atacarejo_price_content"}, new int[] {1, 2}, new int[] {GroceriesAndroidIds.groceries_list_price_content, GroceriesAndroidIds.groceries_list_atacarejo_price_content});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.image, 3);
    VIEWS_WITH_IDS.put(ViewIds.divider, 4);
    VIEWS_WITH_IDS.put(ViewIds.icon, 5);
    VIEWS_WITH_IDS.put(ViewIds.quick_add_button, 6);
    VIEWS_WITH_IDS.put(ViewIds.barrier, 7);
    VIEWS_WITH_IDS.put(ViewIds.description, 8);
    VIEWS_WITH_IDS.put(ViewIds.name, 9);
  }

  public GroceriesListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
  }

  private GroceriesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // The 2 is the local field count: field 0 is the QuadTextBaseBinding from slot 2 and field 1
    // the DiscountLabelBaseBinding from slot 1, as onFieldChange casts them.
    super(bindingComponent, root, 2
        , (QuadTextBaseBinding) objects[2]
        , (Barrier) objects[7]
        , (TextView) objects[9]
        , (ImageView) objects[3]
        , (AppCompatImageView) objects[5]
        , (View) objects[4]
        , (DiscountLabelBaseBinding) objects[1]
        , (QuickAddButton) objects[6]
        , (TextView) objects[8]
        );
    // Linking each child makes its rebind requests go through this binding, so both run from this
    // binding's executeBindings.
    this.setContainedBinding(this.stepperViewModel);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(this.quantityViewModel);
    this.setRootTag(root);
    // Called after both children are assigned and linked, because invalidateAll calls into them.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked under the lock first; the children are then asked outside it, stopping
    // at the first one with pending work.
    return false ||
        this.quantityViewModel.hasPendingBindings() ||
        this.stepperViewModel.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks only this binding; the children get their own invalidateAll next.
      this.dirtyFlags = 4;
    }
    this.quantityViewModel.invalidateAll();
    this.stepperViewModel.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstPrice((QuadTextBaseBinding) obj, fieldId);
      case 1 :
        return onChangeSecondPrice((DiscountLabelBaseBinding) obj, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object notification (BindingIds._all) sets bit 0x1 here, and bit 0x2 for the
   * other child below. Other ids leave the flags unchanged and return false.
   */
  private boolean onChangeFirstPrice(QuadTextBaseBinding firstPrice, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondPrice(DiscountLabelBaseBinding secondPrice, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the children's LiveData observers follow the same lifecycle as this
    // row.
    this.quantityViewModel.setLifecycleOwner(lifecycleOwner);
    this.stepperViewModel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // With no expressions of its own, the pass consists of running each child's pending bindings;
    // the bits cleared above are not read anywhere else here.
    ViewDataBinding.executeBindingsOn(this.quantityViewModel);
    ViewDataBinding.executeBindingsOn(this.stepperViewModel);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
