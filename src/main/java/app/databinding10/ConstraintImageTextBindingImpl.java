/*
 * Concrete binding for the image-and-label layout; with no bound variables, its work is finding
 * views and tracking dirty state. The public constructor has mapBindings walk the view tree into a
 * four-slot array, with the root at 0 and the ids from sViewsWithIds at 1 to 3. The private
 * constructor then casts those slots into the base fields and schedules one rebind.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class ConstraintImageTextBindingImpl extends ConstraintImageTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so numbering starts
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.text_image, 1);
    sViewsWithIds.put(ResourceIds.text_label, 2);
    sViewsWithIds.put(ResourceIds.text_image_end, 3);
  }

  /**
   * Starts with every bit set; the invalidateAll call in the constructor then narrows it to bit 0,
   * so one pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ConstraintImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConstraintImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: textImageEnd comes from slot 3 and textLabel from
    // slot 2, matching the id table above.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root layout's tag before setRootTag stores this binding on the root view.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the dirty bits under the lock; with no variables nothing is written to the views,
   * and hasPendingBindings reports false after the first pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
