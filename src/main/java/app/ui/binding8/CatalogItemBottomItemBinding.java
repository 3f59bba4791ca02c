/*
 * Binds the item observation layout. Its LinearLayout root holds one included layout, bound as a
 * SearchFieldBinding, plus a divider, a bottom spacer view and a FrameLayout container. The
 * constructor maps the view tree into five slots, registers the included binding and invalidates
 * everything, so a first rebind is scheduled. Dirty bit 0x2 marks full invalidation and 0x1 a DATA
 * change reported for the included binding. executeBindings clears both bits and forwards to the
 * included binding.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import catalogitem.BindingVariables;
import catalogitem.CatalogItemIds;
import catalogitem.CatalogItemLayoutIds;

public class CatalogItemBottomItemBinding extends ItemObservationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under root slot 0 and lands in slot 1. The parallel arrays pair its layout
    // name with that slot and its layout id.
    sIncludes.setIncludes(0, new String[] {"catalog_item_observation"}, new int[] {1}, new int[] {CatalogItemLayoutIds.CATALOG_ITEM_OBSERVATION});
    sViewsWithIds = new SparseIntArray();
    // mapBindings finds each id in the view tree and stores its view in the given slot. In the
    // super call, 2 becomes divider, 3 becomes lastSectionBottomSpace and 4 becomes container.
    sViewsWithIds.put(CatalogItemIds.DIVIDER, 2);
    sViewsWithIds.put(CatalogItemIds.FOOTER_DIVIDER, 3);
    sViewsWithIds.put(CatalogItemIds.CONTAINER, 4);
  }

  private final LinearLayout footerLayout;

  /**
   * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2 before
   * the binding is used.
   */
  private long mDirtyFlags = -1L;

  public CatalogItemBottomItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CatalogItemBottomItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
        , (SearchFieldBinding) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    this.footerLayout = (LinearLayout) bindings[0];
    // mapBindings has already read this view's tag, so it is cleared here.
    this.footerLayout.setTag(null);
    setContainedBinding(this.itemObservation);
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
    // Pending work in the included binding also counts, so a clean parent still reports true while
    // the observation layout waits to rebind.
    if (itemObservation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Cascades invalidation so that the included layout also rebinds on the next pass.
    itemObservation.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.itemObservation.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed slot, which matches the field count of 1 passed to
        // the super constructor.
        return onItemObservationChanged((SearchFieldBinding) object, fieldId);
    }
    return false;
  }

  private boolean onItemObservationChanged(SearchFieldBinding ItemObservation, int fieldId) {
    // Only a DATA change sets bit 0x1 and returns true, which asks for a rebind; any other field
    // id is ignored.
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
    // Runs the included binding now instead of waiting for its own scheduled pass, which keeps
    // parent and child in step.
    ViewDataBinding.executeBindingsOn(itemObservation);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
