/*
 * Binds the dish card layout and the delivery-info layout included inside it, treating the
 * included row as a child binding. mapBindings fills twelve slots: 0 and 1 are the tagged card and
 * inner ConstraintLayout, 2 is the child binding, and 3 to 11 are id-mapped views. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to the child. A whole-binding change
 * reported by the child marks this card dirty through onFieldChange.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ids.BindingIds;
import app.ids.ResourceIds;
import app.ids.ToolbarLayout;

public class DishCardBindingImpl extends DishCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static {
    includes = new ViewDataBinding.IncludedLayouts(12);
    // The include sits inside the view in slot 1, and its binding is stored in slot 2, which the
    // constructor reads as deliveryInfo.
    includes.setIncludes(1, new String[] {"dish_list_item_delivey_info"},
        new int[] {2}, new int[] {ToolbarLayout.dish_list_item_delivey_info});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ResourceIds.dish_card_image, 3);
    viewIdMap.put(ResourceIds.dish_card_divider, 4);
    viewIdMap.put(ResourceIds.dish_card_container, 5);
    viewIdMap.put(ResourceIds.dish_card_icon, 6);
    viewIdMap.put(ResourceIds.dish_card_content, 7);
    viewIdMap.put(ResourceIds.label, 8);
    viewIdMap.put(ResourceIds.dish_card_subtitle, 9);
    viewIdMap.put(ResourceIds.dish_card_price, 10);
    viewIdMap.put(ResourceIds.dish_card_title, 11);
  }

  private final androidx.cardview.widget.CardView mboundView0;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Bit 0x1 marks a change reported by the child and bit 0x2 marks a full invalidation. The
   * starting value -1 has every bit set.
   */
  private long mDirtyFlags = -1;

  public DishCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // The card counts as pending while the child still has work, even when this card's own flags
      // are clear.
      if (deliveryInfo.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
      deliveryInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    deliveryInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChanged((DeliveryInfoBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-binding change of the child (BindingIds._all) sets bit 0x1 and is reported as
   * handled. Any other field id is ignored and returns false.
   */
  private boolean onChildChanged(DeliveryInfoBinding childBinding, int fieldId) {
    if (fieldId == BindingIds._all) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this card's pass, so both update together.
    executeBindingsOn(deliveryInfo);
  }

  private DishCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Field 0 is the child binding, whose changes
    // arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (DeliveryInfoBinding) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[4]
        , (br.com.miretec.core.toolkit.view.DishPrice) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Registers deliveryInfo as a contained child so its changes reach this binding as field 0.
    setContainedBinding(deliveryInfo);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
