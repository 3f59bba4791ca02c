/*
 * Concrete binding for the image layout, resolving the root ConstraintLayout and the banner image
 * into AbstractImageBinding's fields; with no variables or observed fields, its dirty flag only
 * tracks a requested rebind.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import banner.BannerViewIds;

public class ImageLayoutBinding extends AbstractImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(BannerViewIds.bannerImage, 1);
  }

  private long mDirtyFlags = -1L;

  public ImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for the view with id BannerViewIds.bannerImage.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,
            (ConstraintLayout) bindings[0], (ImageView) bindings[1]
            );
    this.rootLayout.setTag(null);
    setRootTag( root );
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction
    // even though it has nothing to set.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no local fields (it passes 0), so no change notification can mark
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
