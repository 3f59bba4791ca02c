/*
 * Concrete binding for the search fragment layout. mapBindings fills an eleven-slot array. Slot 0
 * is the root LinearLayout and slot 1 a ConstraintLayout holding the included error-state layout,
 * whose binding lands in slot 2. Slots 3 to 10 hold the views mapped by id. The included binding
 * is the single observed local field: its changes set bit 0x1, while invalidateAll sets 0x2.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to it, as this
 * layout writes no view values itself.
 */
package br.com.miretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import br.com.miretec.R;

public class AddressSearchFragmentBindingImpl extends AddressSearchFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, matching the count given to mapBindings. Index 1 is the include's parent view,
    // and index 2 receives the include's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[] {"common_error_state"}, new int[] {2}, new int[] {R.layout.common_error_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_container, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.field, 6);
    sViewsWithIds.put(R.id.powered_by_google_on_white, 7);
    // list and loading use ids from the comeya.android package's R rather than br.com.miretec.R, so
    // both resource sets must define them.
    sViewsWithIds.put(comeya.android.R.id.list, 8);
    sViewsWithIds.put(R.id.list_empty, 9);
    sViewsWithIds.put(comeya.android.R.id.loading, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public AddressSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AddressSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (br.com.miretec.toolkit.view.ClearableEditText) bindings[6]
      , (android.support.v7.widget.RecyclerView) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (CommonErrorStateBinding) bindings[2]
      , (FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (br.com.miretec.deck.toolkit.RoundedFrameLayout) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because invalidateAll calls listError and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Passes the full invalidation down so the included error views rebind too.
    listError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // True even when this binding's own flags are 0 but listError still has work.
    if (listError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    listError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the included error binding, the only observed local field.
        return onChangeListError((CommonErrorStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListError(CommonErrorStateBinding ListError, int fieldId) {
    switch (fieldId) {
      // 0 is the "all fields" id
      case 0: {
        synchronized(this) {
          // OR keeps a pending 0x2 from invalidateAll; for example 0x2 | 0x1 = 0x3.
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
      // Snapshot and reset under the lock, so a change arriving afterwards sets new flags and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Executes the included binding's pending work in this same pass.
    executeBindingsOn(listError);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): listError
    flag mapping end*/
}
