/*
 * Implements a gallery binding with no bound variables. After mapping the layout, it only forwards
 * lifecycle and rebind work to the included toolbar binding. dirtyFlags holds bit 1 for a toolbar
 * change and bit 2 for a full refresh. executeBindings simply clears those bits and runs the
 * toolbar's pending bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.res.BR;
import app.res.ChatIds;
import app.res.LayoutRes;

public class GalleryBinding extends GalleryBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;
  static {
    // Four slots: 0 root container, 1 included toolbar, 2 pager and 3 title, both found by ID.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0, new String[]{"gallery_toolbar"}, new int[]{1}, new int[]{LayoutRes.galleryToolbarLayout});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ChatIds.galleryPager, 2);
    viewsWithIds.put(ChatIds.galleryTitle, 3);
  }

  private final ConstraintLayout container;

  private long dirtyFlags = -1L;

  public GalleryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private GalleryBinding(
          DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // One local field slot, which the toolbar binding uses as case 0 in onFieldChange.
    super(bindingComponent, root, 1, (IconRowBinding) bindings[1], (TextView) bindings[3],
            (ViewPager2) bindings[2]);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits; the value matters only to hasPendingBindings, since
      // executeBindings tests no bit.
      this.dirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  private boolean onChangeToolbar(IconRowBinding viewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((IconRowBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without reading them: this binding has no values of its own to apply, only
    // the toolbar's.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
