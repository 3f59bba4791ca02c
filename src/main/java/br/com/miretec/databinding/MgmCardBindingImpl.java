/*
 * Concrete binding for mgm_card that locates the card's views once and tracks a single dirty flag.
 * mapBindings uses the id table to fill five slots, and the private constructor passes them to the
 * base class. invalidateAll, hasPendingBindings and executeBindings set, test and clear the flag
 * under the object's lock. setVariable and onFieldChange change nothing.
 */
package br.com.miretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import br.com.miretec.R;

public class MgmCardBindingImpl extends MgmCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root view, which becomes container, so the four ids take slots 1 to
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_icon, 1);
    sViewsWithIds.put(com.facebook.R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.action, 4);
  }

  public MgmCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MgmCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // container receives slot 0, the root LinearLayout, so no separate root field is kept. Other
    // slots are passed in parameter order: action is 4, couponIcon 1, description 3, title 2.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared through container before setRootTag links this binding to the
    // root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with the one bit this binding uses, then asks for a
      // rebind.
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a concurrent invalidateAll cannot be lost.
      // hasPendingBindings is false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
