/*
 * Concrete binding for the address card. It maps three view slots, keeps the included address item
 * as a child binding, and forwards invalidation, lifecycle and execution to it. dirtyFlags tracks
 * pending work: invalidateAll() sets bit 0x2, a change reported by the child sets bit 0x1, and
 * executeBindings() clears both before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import resources.BindingFieldIds;
import resources.LayoutIds;

public class CardAddressBindingImpl extends CardAddressBinding {
  private static final ViewDataBinding.IncludedLayouts includedBindingInfo;

  private static final SparseIntArray sparseViewIds;

  private long dirtyFlags = -1;

  private final FrameLayout rootLayout;

  static {
    // There are three binding slots: 0 is the root FrameLayout, 1 is the CardView, and 2 is the
    // included address_list_item binding, which setIncludes places under the view at slot 1.
    includedBindingInfo = new ViewDataBinding.IncludedLayouts(3);
    includedBindingInfo.setIncludes(1, new String[] {"address_list_item"}, new int[] {2}, new int[] {LayoutIds.addressListItem});
    sparseViewIds = null;
  }

  public CardAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindingInfo, sparseViewIds));
  }

  private CardAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (CardView) bindings[1], (BaseInfoBinding) bindings[2]);
    this.cardView.setTag(null);
    setContainedBinding(this.addressItem);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so the first frame runs executeBindings().
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The binding is also pending if the child has unexecuted bindings, even when this binding's
    // own flags are clear.
    if (addressItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    addressItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addressItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAddressChanged((BaseInfoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onAddressChanged(BaseInfoBinding addressItem, int localFieldId) {
    // Only a whole-object change of the child marks this binding dirty; any other field id is
    // ignored and returns false.
    if (localFieldId == BindingFieldIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The child binding runs here, so the card rebinds its included item in the same pass.
    ViewDataBinding.executeBindingsOn(addressItem);
  }
}
