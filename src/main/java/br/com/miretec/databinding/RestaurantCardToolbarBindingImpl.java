/*
 * Builds the concrete binding for restaurant_card_toolbar: it locates the layout's views once,
 * then only tracks whether a rebind is pending. The constructor runs mapBindings with the id
 * table, passes the resulting array to the parent, ties the root view to this binding and marks
 * itself dirty. There are no variables and no observed fields, so each rebind only clears the
 * dirty flag.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.miretec.R;

public class RestaurantCardToolbarBindingImpl extends RestaurantCardToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the array mapBindings fills, with slot 0 kept for the root. Six
   * ids therefore need the size 7 passed below, and back_button's 1 means bindings[1] becomes
   * backButton.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(com.facebook.R.id.title, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.favorite_button, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  /**
   * All bits are set, so the binding reads as pending even before invalidateAll narrows the value
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public RestaurantCardToolbarBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RestaurantCardToolbarBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (View) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3]);
    this.container.setTag(null);
    // Links the root view to this binding so it can later be found from the view.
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
    // Reads and clears the flag under the same lock invalidateAll takes, so hasPendingBindings
    // turns false once this has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
