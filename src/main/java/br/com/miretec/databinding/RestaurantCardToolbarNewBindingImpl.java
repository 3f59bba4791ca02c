/*
 * Builds the concrete binding for restaurant_card_toolbar_new by locating its views once through
 * mapBindings and handing them to the parent constructor. After that it tracks only a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variable or observed field feeds the views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import br.com.miretec.R;

public class RestaurantCardToolbarNewBindingImpl extends RestaurantCardToolbarNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Nine ids fill slots 1 to 9 of the mapped array and the root takes slot 0, which is why
   * mapBindings is asked for 10 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(comeya.android.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(com.facebook.R.id.title, 4);
    sViewsWithIds.put(R.id.search_button, 5);
    sViewsWithIds.put(R.id.favorite_button, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.space, 8);
    sViewsWithIds.put(R.id.tabs, 9);
  }

  private long mDirtyFlags = -1L;

  public RestaurantCardToolbarNewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RestaurantCardToolbarNewBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: backButton gets bindings[3],
    // barrier gets bindings[7], container gets the root in bindings[0], and so on.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (Barrier) bindings[7], (ConstraintLayout) bindings[0], (View) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (Space) bindings[8], (TabLayout) bindings[9], (TextView) bindings[4], (RelativeLayout) bindings[2]);
    this.container.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and queues the first rebind.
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
    // Accepts any variable id, keeps nothing, and returns true.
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
    // Reads and resets the flag under the lock invalidateAll uses, so the read and the reset
    // happen as one step relative to it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
