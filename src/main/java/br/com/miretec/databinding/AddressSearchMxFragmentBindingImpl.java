/*
 * Concrete binding for the mx search layout. mapBindings fills a ten-slot array. Slot 0 is the
 * root ConstraintLayout, which directly holds the included toolbar whose binding goes to slot 1,
 * and slots 2 to 9 hold the views mapped by id. The toolbar binding is the single observed local
 * field: its changes set bit 0x1 and invalidateAll sets 0x2. Invalidation, pending checks,
 * lifecycle owner and execution are passed on to it, as this layout writes no view values of its
 * own.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class AddressSearchMxFragmentBindingImpl extends AddressSearchMxFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include's parent is slot 0, the root itself; its binding fills slot 1.
    sIncludes.setIncludes(0, new String[] {"address_toolbar_light"}, new int[] {1}, new int[] {R.layout.address_toolbar_light});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.query_layout, 2);
    sViewsWithIds.put(R.id.query_input, 3);
    sViewsWithIds.put(R.id.mapview, 4);
    sViewsWithIds.put(R.id.helper_view, 5);
    sViewsWithIds.put(R.id.location_marker, 6);
    sViewsWithIds.put(R.id.marker_anchor, 7);
    sViewsWithIds.put(R.id.confirm_button, 8);
    // The list id comes from the comeya.android R, not br.com.miretec.R.
    sViewsWithIds.put(comeya.android.R.id.list, 9);
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  public AddressSearchMxFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AddressSearchMxFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (br.com.miretec.toolkit.view.LoadingButton) bindings[8]
      , (android.view.View) bindings[5]
      , (android.support.v7.widget.RecyclerView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (br.com.miretec.address.search.view.CustomMapView) bindings[4]
      , (android.view.View) bindings[7]
      , (br.com.miretec.toolkit.view.ClearableEditText) bindings[3]
      , (br.com.miretec.toolkit.view.CustomTextInputLayout) bindings[2]
      , (AddressToolbarLightBinding) bindings[1]
      );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Removes the mapping tag once the root view has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last because it calls toolbar.invalidateAll, which needs the toolbar field set by
    // super.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the toolbar still has dirty flags.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding observes with the same owner as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AddressToolbarLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AddressToolbarLightBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // 0 is the "all fields" id
      case 0: {
        synchronized(this) {
          // OR keeps any pending 0x2; a toolbar change before the first execution gives 0x2 | 0x1
          // = 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock before executing, so changes made meanwhile schedule another pass.
      mDirtyFlags = 0;
    }
    // Executes the toolbar's pending bindings in the same pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
