package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import legacylayouts.LayoutIds;
import viewresources.BindingIds;

/**
 * Binding of layout/restaurant_previous_orders_list_item: a CustomPercentageFrameLayout root that includes the
 * order card.
 */
public class PreviousOrdersPercentageBindingImpl extends PreviousOrdersListBinding {
  private static final ViewDataBinding.IncludedLayouts includedIds;

  private static final SparseIntArray viewIdsMap = null;
  private long pendingBits = -1L;

  private final CustomPercentageFrameLayout rootLayout;

  static {
    // Two slots; the root at index 0 includes a layout whose binding lands at index 1.
    includedIds = new ViewDataBinding.IncludedLayouts(2);
    includedIds.setIncludes(
      0,
      new String[] {"restaurant_previous_orders_list_item_content"},
      new int[] {1},
      new int[] {LayoutIds.restaurantPreviousOrdersListItemContent}
    );
  }

  public PreviousOrdersPercentageBindingImpl(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedIds, viewIdsMap));
  }

  private PreviousOrdersPercentageBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 1, (PreviousOrderItemBinding) objects[1]);
    this.setContainedBinding(this.itemContent);
    this.rootLayout = (CustomPercentageFrameLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  private boolean onChangeItemContent(PreviousOrderItemBinding itemContent, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        pendingBits |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingBits != 0) {
        return true;
      }
    }
    return itemContent.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingBits = 2L;
    }
    itemContent.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.pendingBits = 0L;
    }
    ViewDataBinding.executeBindingsOn(itemContent);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItemContent((PreviousOrderItemBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
