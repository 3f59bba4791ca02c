/*
 * Concrete binding for complete_address_mx_fragment that locates every view once and keeps the
 * nested toolbar binding in step. A static table maps the included toolbar and each id-bearing
 * view to a fixed slot. The public constructor has mapBindings walk the view tree into an array of
 * that size, and the private constructor casts each slot to the type the parent expects. A long of
 * dirty bits, guarded by the binding's own lock, records pending work. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the toolbar, so the
 * pair behaves as one binding.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.toolkit.view.CustomTextInputLayout;
import br.com.miretec.toolkit.view.LoadingButton;
import br.com.miretec.toolkit.view.LoadingView;

public class CompleteAddressMxFragmentBindingImpl extends CompleteAddressMxFragmentBinding {

  /**
   * Tells mapBindings which include tags sit under which parent slot, so the included toolbar
   * becomes a binding object rather than a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Reserves 28 slots. Parent slot 0 (the RelativeLayout root) has one include,
    // address_toolbar_light, which is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"address_toolbar_light"},
        new int[] {1},
        new int[] {br.com.miretec.R.layout.address_toolbar_light});
    // Maps each view id to its slot. For example, the loading id goes to slot 2, and the
    // constructor later casts bindings[2] to LoadingView. Slots 2 to 27 are unique, so no two
    // views share an index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(comeya.android.R.id.loading, 2);
    sViewsWithIds.put(comeya.android.R.id.empty_state, 3);
    sViewsWithIds.put(br.com.miretec.R.id.try_again_button, 4);
    sViewsWithIds.put(br.com.miretec.R.id.form_container, 5);
    sViewsWithIds.put(br.com.miretec.R.id.street_layout, 6);
    sViewsWithIds.put(br.com.miretec.R.id.street_input, 7);
    sViewsWithIds.put(br.com.miretec.R.id.state_container, 8);
    sViewsWithIds.put(br.com.miretec.R.id.city_layout_container, 9);
    sViewsWithIds.put(br.com.miretec.R.id.city_layout, 10);
    sViewsWithIds.put(br.com.miretec.R.id.city_input, 11);
    sViewsWithIds.put(br.com.miretec.R.id.city_layout_arrow, 12);
    sViewsWithIds.put(br.com.miretec.R.id.state_layout, 13);
    sViewsWithIds.put(br.com.miretec.R.id.state_input, 14);
    sViewsWithIds.put(br.com.miretec.R.id.street_number_area, 15);
    sViewsWithIds.put(br.com.miretec.R.id.street_number_layout, 16);
    sViewsWithIds.put(br.com.miretec.R.id.street_number_input, 17);
    sViewsWithIds.put(br.com.miretec.R.id.vicinity_layout, 18);
    sViewsWithIds.put(br.com.miretec.R.id.vicinity_input, 19);
    sViewsWithIds.put(br.com.miretec.R.id.apartment_number_layout, 20);
    sViewsWithIds.put(br.com.miretec.R.id.apartment_number_input, 21);
    sViewsWithIds.put(br.com.miretec.R.id.apartment_number_example, 22);
    sViewsWithIds.put(br.com.miretec.R.id.complement_layout, 23);
    sViewsWithIds.put(br.com.miretec.R.id.complement_input, 24);
    sViewsWithIds.put(br.com.miretec.R.id.complement_example, 25);
    sViewsWithIds.put(br.com.miretec.R.id.required_fields_instruction, 26);
    sViewsWithIds.put(br.com.miretec.R.id.confirm_button, 27);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public CompleteAddressMxFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 28-entry array from the inflated tree. Slot 0 holds the root, slot 1 the
    // toolbar binding, and the rest hold the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private CompleteAddressMxFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves the single observable slot used by the toolbar (local
    // field id 0). The casts follow the parent constructor's alphabetical parameter order, not
    // slot order.
    super(bindingComponent, root, 1
        , (TextView) bindings[22]
        , (TextInputEditText) bindings[21]
        , (CustomTextInputLayout) bindings[20]
        , (TextInputEditText) bindings[11]
        , (CustomTextInputLayout) bindings[10]
        , (AppCompatImageView) bindings[12]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[25]
        , (TextInputEditText) bindings[24]
        , (CustomTextInputLayout) bindings[23]
        , (LoadingButton) bindings[27]
        , (LinearLayout) bindings[3]
        , (NestedScrollView) bindings[5]
        , (LoadingView) bindings[2]
        , (TextView) bindings[26]
        , (LinearLayout) bindings[8]
        , (TextInputEditText) bindings[14]
        , (CustomTextInputLayout) bindings[13]
        , (TextInputEditText) bindings[7]
        , (CustomTextInputLayout) bindings[6]
        , (LinearLayout) bindings[15]
        , (TextInputEditText) bindings[17]
        , (CustomTextInputLayout) bindings[16]
        , (br.com.miretec.databinding.AddressToolbarLightBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextInputEditText) bindings[19]
        , (CustomTextInputLayout) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view. setRootTag then stores this
    // binding on root, so a later bind(view) on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass runs, including the one for the
    // toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 belongs to no field. It only keeps mDirtyFlags non-zero so that
        // hasPendingBindings stays true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so its views refresh in the same pass as this binding.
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
    // Reports pending work when only the toolbar is dirty, even if this binding's own flags are
    // zero.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar so that its lifecycle-aware observers follow this
    // binding's lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the toolbar, the only observed field. Any other id is ignored and
    // reported as unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((br.com.miretec.databinding.AddressToolbarLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.AddressToolbarLightBinding Toolbar, int fieldId) {
    // Only field id 0 sets the toolbar bit (0x1); a change reported with any other field id
    // returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock. A change that arrives after
      // this point sets its bit again and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only bind work is running the toolbar's pending bindings; this layout binds no
    // expressions of its own.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any variableId.
    return true;
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
