/*
 * Builds the concrete binding for restaurant_closed_dialog: mapBindings locates the root and three
 * views with ids once, the parent constructor stores them, and the root is then tied to this
 * binding. After that only a dirty flag is kept; invalidateAll raises it and schedules
 * executeBindings, which lowers it.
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

import com.facebook.R;

public class RestaurantClosedDialogBindingImpl extends RestaurantClosedDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are mapped to slots 1 to 3; title resolves through the imported R class while the others
   * name br.com.miretec.R explicitly.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(br.com.miretec.R.id.description, 2);
    sViewsWithIds.put(br.com.miretec.R.id.confirm_button, 3);
  }

  private long mDirtyFlags = -1L;

  public RestaurantClosedDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Three ids plus the root in slot 0 give an array size of 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RestaurantClosedDialogBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The order follows the parent's parameters: confirmButton gets bindings[3], description
    // bindings[2], rootContainer bindings[0] and title bindings[1].
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clears the root's tag now that the root is held in rootContainer.
    this.rootContainer.setTag(null);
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
    // Any variable id is accepted and nothing is stored; the result is always true.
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
    // The read and the reset share the lock with invalidateAll and hasPendingBindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
}
