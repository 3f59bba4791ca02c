/*
 * Concrete binding for a constraint layout with two images, a title text and an arrow image. The
 * static id map gives each view a slot, and mapBindings fills five slots, starting with the root.
 * The constructor then reorders the slots into the base constructor's parameters. No variables are
 * bound, so the one dirty bit only tells whether executeBindings has run since the last
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ImageGridBinding extends ImageTextBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.firstImage, 1);
    sViewsWithIds.put(ViewIds.secondImage, 2);
    sViewsWithIds.put(ViewIds.imageTitle, 3);
    sViewsWithIds.put(ViewIds.arrowView, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public ImageGridBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 for the root plus 1 to 4 from the id map.
    this(bindingComponent, root, ImageGridBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's order, so any change to the id map needs the
    // matching change here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, since it requests a rebind.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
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
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
