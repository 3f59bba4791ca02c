/*
 * Concrete binding for me_fragment_item_row that finds the row's views once and keeps a dirty flag
 * for rebinding. The static id table tells mapBindings which array slot each view id fills, and
 * the private constructor hands those slots to the base class. invalidateAll, hasPendingBindings
 * and executeBindings set, test and clear that same flag under the object's lock. setVariable and
 * onFieldChange change nothing.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class MeFragmentItemRowBindingImpl extends MeFragmentItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 of the bindings array holds the root view and the four ids take slots 1 to 4, which
    // is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(com.facebook.R.id.title, 2);
    sViewsWithIds.put(R.id.badge, 3);
    sViewsWithIds.put(R.id.info_icon, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MeFragmentItemRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MeFragmentItemRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: badge is 3, icon
    // 1, infoIcon 4, title 2. localFieldCount is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (android.support.v7.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout. setRootTag then links this binding to the root, so
    // a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, to schedule the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the all-ones start value with the single bit this
      // binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id, stores nothing and still reports the variable as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting together under the lock keeps a concurrent invalidateAll from being
      // lost between the two steps. Afterwards hasPendingBindings returns false until the flag is
      // set again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
