/*
 * Binds the icon-and-text layout, which has no binding expressions, so a bind only clears its
 * dirty state. mapBindings fills four slots: the root ConstraintLayout in 0 and the icon, subtitle
 * and title, found by id, in 1 to 3. The constructor hands them to the superclass, whose
 * rootLayout field holds slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ImageTextBindingImpl2 extends ImageTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Every bit is set, so the binding is pending until the constructor's invalidateAll writes 1 and
   * a later executeBindings writes 0.
   */
  private long mDirtyFlags = -1L;

  static {
    viewsWithIds.put(ViewIds.image_icon, 1);
    viewsWithIds.put(ViewIds.subtitle_text, 2);
    viewsWithIds.put(ViewIds.image_title, 3);
  }

  public ImageTextBindingImpl2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  private ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (AppCompatTextView) bindings[3], (TextView) bindings[2]);
    // Clearing the root's tag removes the data binding tag now that the view is mapped; setRootTag
    // then ties the root back to this binding.
    this.rootLayout.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
