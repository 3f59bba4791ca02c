/*
 * Builds the landing page binding by mapping the inflated tree into a 13-slot array. Slot 0 holds
 * the root ConstraintLayout, slots 1 and 2 hold the included error and toolbar bindings, and slots
 * 3 to 12 hold the views with ids. Dirty state is a bit set guarded by this object's lock. Each
 * lifecycle call (invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings) is
 * forwarded to both included bindings, so the screen and its includes rebind together.
 * onFieldChange maps local field 0 to the error binding and 1 to the toolbar, marking their bits.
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

@SuppressWarnings("ALL")
public class LandingPageIfoodPlusFragmentBindingImpl extends LandingPageIfoodPlusFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 matches the array length that mapBindings receives below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Attaches the two included layouts under the view in slot 0 and gives them slots 1 and 2,
    // which the constructor casts to the error and toolbar bindings.
    sIncludes.setIncludes(0, 
      new String[] {"common_error_state", "common_simple_toolbar"},
      new int[] {1, 2},
      new int[] {br.com.miretec.R.layout.common_error_state, br.com.miretec.R.layout.common_simple_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.facebook.R.id.image, 3);
    sViewsWithIds.put(R.id.plus_logo, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.list_benefits, 6);
    sViewsWithIds.put(R.id.plus_rules, 7);
    sViewsWithIds.put(R.id.action_button, 8);
    sViewsWithIds.put(R.id.screen_content, 9);
    sViewsWithIds.put(R.id.loading_background, 10);
    sViewsWithIds.put(comeya.android.R.id.loading, 11);
    sViewsWithIds.put(R.id.loading_group, 12);
  }

  /**
   * The root ConstraintLayout is kept here because the parent class has no field for it.
   */
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  /**
   * 0x1 marks the error binding changed, 0x2 the toolbar and 0x4 a full invalidation; the starting
   * value -1 sets every bit.
   */
  private long mDirtyFlags = -1;

  public LandingPageIfoodPlusFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot 0 plus two include slots and ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LandingPageIfoodPlusFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: index 0 is the error binding and index 1 the toolbar, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (br.com.miretec.databinding.CommonErrorStateBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (br.com.miretec.toolkit.view.LoadingView) bindings[11]
        , (android.view.View) bindings[10]
        , (android.support.constraint.Group) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.support.constraint.Group) bindings[9]
        , (br.com.miretec.databinding.CommonSimpleToolbarBinding) bindings[2]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which the full
          // invalidation covers.
          mDirtyFlags = 0x4L;
    }
    // The included bindings are invalidated too, so they also rebind on the next pass.
    error.invalidateAll();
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
    // Pending work in either included binding counts as pending for the whole screen.
    if (error.hasPendingBindings()) {
      return true;
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included bindings observe the same lifecycle as this one.
    error.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local id returns false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeError((br.com.miretec.databinding.CommonErrorStateBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((br.com.miretec.databinding.CommonSimpleToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(br.com.miretec.databinding.CommonErrorStateBinding Error, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the error bit; returning true tells ViewDataBinding that the change needs a
          // rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(br.com.miretec.databinding.CommonSimpleToolbarBinding Toolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Sets the toolbar bit, in the same way as the error case.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags together under the lock, so a change that arrives during the pass
    // sets fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the pending work of the included bindings inside this pass, error first, then toolbar.
    executeBindingsOn(error);
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared; any id is accepted and nothing is stored.
      return true;
  }
}
