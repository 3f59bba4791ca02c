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
import app.resources8.BindingIds;
import app.resources8.LayoutIds;
import app.resources8.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The deleted item row (order_edit_deleted_item). Dirty bits: 0x1 nested quantity binding, 0x2
 * item, 0x4 full invalidate. Observer slot 0 is the nested binding.
 */
public class ReviewHeaderBindingImpl extends ReviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 4 is the included quantity layout; slots 1 to 3 are the tagged texts.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
            new String[] {"order_edit_image_quantity"},
            new int[] {4},
            new int[] {LayoutIds.orderEditImageQuantity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.guideline1, 5);
    sViewsWithIds.put(ViewIds.guideline2, 6);
    sViewsWithIds.put(ViewIds.guideline3, 7);
    sViewsWithIds.put(ViewIds.guideline4, 8);
    sViewsWithIds.put(ViewIds.iconView, 9);
    sViewsWithIds.put(ViewIds.extraText, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ReviewHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (View) bindings[0],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (androidx.constraintlayout.widget.Guideline) bindings[7],
        (androidx.constraintlayout.widget.Guideline) bindings[8],
        (android.widget.ImageView) bindings[9],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (CardBinding) bindings[4],
        (android.widget.TextView) bindings[10]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    primaryText.setTag(null);
    secondaryText.setTag(null);
    tertiaryText.setTag(null);
    setContainedBinding(this.quantityBinding);
    setRootTag(root);
    invalidateAll();
  }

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
    return quantityBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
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
    quantityBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewState(@Nullable ItemModel.Item2 viewState) {
    this.mViewState2 = viewState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ItemModel.Item2 viewState = mViewState2;
    if ((dirtyFlags & 0x6L) != 0) {
      // A deleted item shows its name, its total and its details, with its image and quantity in
      // the nested card; with no item the texts are cleared.
      TextViewBindingAdapter.setText(this.primaryText, viewState != null ? viewState.getName() : null);
      TextViewBindingAdapter.setText(this.secondaryText, viewState != null ? viewState.getTotalUnitPrice() : null);
      TextViewBindingAdapter.setText(this.tertiaryText, viewState != null ? viewState.getDetails() : null);
      this.quantityBinding.setImage(viewState != null ? viewState.getLogoUrl() : null);
      this.quantityBinding.setBadgeCount(viewState != null ? viewState.getQuantity() : 0);
      this.quantityBinding.setDetail(viewState != null ? viewState.getWeight() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.quantityBinding.setAlpha(1.0f);
    }
    ViewDataBinding.executeBindingsOn(quantityBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingIds.item == variableId) {
      setViewState((ItemModel.Item2) variable);
      return true;
    }
    return false;
  }
}
