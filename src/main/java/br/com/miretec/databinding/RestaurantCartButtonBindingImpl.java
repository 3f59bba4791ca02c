/*
 * Builds the concrete binding for restaurant_cart_button. mapBindings fills a four-slot array from
 * the id table; slots 1 to 3 go to the parent's public fields, and slot 0, the root, stays in a
 * private field here. After that only a dirty flag is tracked, set by invalidateAll and cleared by
 * executeBindings.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public class RestaurantCartButtonBindingImpl extends RestaurantCartButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_cart_button, 1);
    sViewsWithIds.put(R.id.text_action, 2);
    sViewsWithIds.put(R.id.price, 3);
  }

  // root view of the layout
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll in the constructor lowers it to 1, and it stays
   * nonzero until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public RestaurantCartButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RestaurantCartButtonBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // price takes bindings[3] and textAction takes bindings[2], matching the price and text_action
    // ids in the table above.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
