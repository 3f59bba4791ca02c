package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.model.ItemModel;
import app.dialog.model.ItemWeight;
import app.payment2.ImageUrlType;
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 nested quantity binding, 0x2 item, 0x4 full invalidate. Observer slot 0 is the
 * nested binding itself.
 */
public class ReviewLayoutBindingImpl extends ReviewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in total. Slot 4 is filled by the included quantity layout under the root at slot
    // 0, not by a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"order_edit_image_quantity"},
            new int[] {4},
            new int[] {LayoutIds.orderEditImageQuantity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guideline3, 5);
    sViewsWithIds.put(ViewIds.guideline2, 6);
    sViewsWithIds.put(ViewIds.guideline4, 7);
    sViewsWithIds.put(ViewIds.guideline1, 8);
    // Slots 5 to 9 are id-mapped views with no bound expressions. Slots 1 to 3 are the tagged text
    // views.
    sViewsWithIds.put(ViewIds.progressView, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ReviewLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Only an _all notification from the nested binding counts. No render mask tests 0x1, so this
   * alone triggers no text update.
   */
  private boolean onChangeQuantityBinding(CardBinding quantityBinding, int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested card also counts, so callers waiting on this row also wait for
    // the card.
    if (quantityBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so a full refresh redraws the card and not only this
    // row's text.
    quantityBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuantityBinding((CardBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the nested binding's LiveData observers follow the same lifecycle as this
    // row.
    quantityBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewState(@Nullable ItemModel.Item2 ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies under BindingIds.item. Observers of this variable must listen for that id.
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    int viewStateQuantity = 0;
    String viewStateName = null;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ItemModel.Item2 viewState = mViewState;
    java.lang.String viewStateTotalUnitPrice = null;
    ImageUrlType viewStateQuantityBindingImage = null;
    ItemWeight viewStateQuantityBindingDetail = null;
    java.lang.String viewStateDetails = null;

    // 0x6 is an item change or a full invalidate. All six item properties are read together.
    if ((dirtyFlags & 0x6L) != 0) {



      // With a null item, the texts and card inputs are bound to null, and the badge count is
      // bound to 0.
      if (viewState != null) {
        // read viewState.weight
        viewStateQuantityBindingDetail = viewState.getWeight();
        // read viewState.totalUnitPrice
        viewStateTotalUnitPrice = viewState.getTotalUnitPrice();
        // read viewState.details
        viewStateDetails = viewState.getDetails();
        // read viewState.quantity
        viewStateQuantity = viewState.getQuantity();
        // read viewState.logoUrl
        viewStateQuantityBindingImage = viewState.getLogoUrl();
        // read viewState.name
        viewStateName = viewState.getName();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.name, viewStateName);
      TextViewBindingAdapter.setText(this.totalUnitPrice, viewStateTotalUnitPrice);
      TextViewBindingAdapter.setText(this.details, viewStateDetails);
      this.quantityBinding.setImage(viewStateQuantityBindingImage);
      this.quantityBinding.setBadgeCount(viewStateQuantity);
      this.quantityBinding.setDetail(viewStateQuantityBindingDetail);
    }
    // The alpha is constant, so it is pushed only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
      this.quantityBinding.setAlpha(1.0f);
    }
    // Runs after the card's inputs are set, so the nested pass sees the new values in this same
    // frame.
    ViewDataBinding.executeBindingsOn(quantityBinding);
  }
  
  private ReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves slot 0 for observing the nested card binding.
    super(bindingComponent, root, 1, (android.view.View) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (CardBinding) bindings[4]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    name.setTag(null);
    totalUnitPrice.setTag(null);
    this.details.setTag(null);
    // Registers the nested binding as a child so its changes reach onFieldChange as slot 0.
    setContainedBinding(this.quantityBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.item == variableId) {
      setViewState((ItemModel.Item2) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
