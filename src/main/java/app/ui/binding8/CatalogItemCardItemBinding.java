/*
 * Binds a quantity row whose root ConstraintLayout also serves as the container field, with
 * thirteen identified inner views and one included free delivery layout. The constructor maps
 * fifteen slots, passes them to QuantityBinding in its field order, registers the include and
 * invalidates everything. Dirty bit 0x2 marks full invalidation and 0x1 a DATA change from the
 * include. executeBindings clears both bits and runs the include, and the lifecycle owner,
 * invalidation and pending checks are forwarded to it as well.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.TextImageConstraintBinding;
import app.ids.ToolbarLayout;
import br.com.miretec.catalogitem.impl.presentation.SmallQuantityButton;

import catalogitem.BindingVariables;
import catalogitem.CatalogItemIds;

/**
 * Row binding with one included free delivery layout; its root in slot 0 is container, while
 * accessibilityLabel is an inner view in slot 8.
 */
public class CatalogItemCardItemBinding extends QuantityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include is a child of root slot 0 and fills slot 1, which becomes freeDeliveryBinding.
    sIncludes.setIncludes(0, new String[] {"tag_free_delivery"}, new int[] {1}, new int[] {ToolbarLayout.TAG_FREE_DELIVERY});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 14 must match the casts below; for example 12 is the quantity button and 8 the
    // inner accessibilityLabel.
    sViewsWithIds.put(CatalogItemIds.GUIDELINE_END, 2);
    // The guideline slots run end, center, start as 2, 3 and 13. The super call takes start,
    // center, end, so it reads 13, 3 and 2 in that order.
    sViewsWithIds.put(CatalogItemIds.GUIDELINE_CENTER, 3);
    sViewsWithIds.put(CatalogItemIds.QUANTITY_PRICE_TEXT, 4);
    sViewsWithIds.put(CatalogItemIds.QUANTITY_NAME_TEXT, 5);
    sViewsWithIds.put(CatalogItemIds.DESCRIPTION_TEXT, 6);
    sViewsWithIds.put(CatalogItemIds.QUANTITY_BARRIER, 7);
    sViewsWithIds.put(CatalogItemIds.ROOT_LAYOUT, 8);
    sViewsWithIds.put(CatalogItemIds.IMAGE, 9);
    sViewsWithIds.put(CatalogItemIds.STEPPER_FRAME, 10);
    sViewsWithIds.put(CatalogItemIds.RADIO_BUTTON, 11);
    sViewsWithIds.put(CatalogItemIds.QUANTITY_BUTTON, 12);
    sViewsWithIds.put(CatalogItemIds.GUIDELINE_START, 13);
    sViewsWithIds.put(CatalogItemIds.QUANTITY_DIVIDER, 14);
  }

  private long mDirtyFlags = -1L;

  public CatalogItemCardItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CatalogItemCardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 1 reserves local field 0, the only id that onFieldChange handles.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[8]
        , (Barrier) bindings[7]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (RadioButton) bindings[11]
        , (TextView) bindings[4]
        , (View) bindings[14]
        , (Guideline) bindings[13]
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (FrameLayout) bindings[10]
        , (SmallQuantityButton) bindings[12]
        , (TextImageConstraintBinding) bindings[1]
        );
    // container is the root here, so its tag is cleared rather than accessibilityLabel's.
    this.container.setTag(null);
    // Registers the include as contained, so a rebind it requests is passed up to this row
    // binding.
    setContainedBinding(this.freeDeliveryBinding);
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
    // An idle row still reports pending while the included free delivery tag waits to rebind.
    if (freeDeliveryBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // If a DATA change on the include arrives before the scheduled pass, it ORs in 0x1, and the
      // flags read 0x3 until executeBindings resets them to 0.
      mDirtyFlags = 0x2L;
    }
    freeDeliveryBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.freeDeliveryBinding.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any local field other than 0 falls through and reports no change.
        return onFreeDeliveryChanged((TextImageConstraintBinding) object, fieldId);
    }
    return false;
  }

  private boolean onFreeDeliveryChanged(TextImageConstraintBinding FreeDelivery, int fieldId) {
    // Only DATA counts; other field ids return false and request no rebind.
    if (fieldId == BindingVariables.DATA) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include synchronously, inside this binding's own pass.
    ViewDataBinding.executeBindingsOn(freeDeliveryBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
