package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;

/**
 * Binds the image header layout, which declares no variables. mapBindings collects four views into
 * an array, the constructor passes them to the superclass fields, and dirtyFlags tracks whether a
 * rebind is pending. Since nothing is bound, executeBindings only clears the flag.
 */
public class ImageHeaderBindingImpl extends ImageHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: leftImage to slot 1, headerTitle to slot 2 and
   * rightImage to slot 3. Slot 0 holds the root container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.leftImage, 1);
    sViewsWithIds.put(ViewIds.headerTitle, 2);
    sViewsWithIds.put(ViewIds.rightImage, 3);
  }
  /**
   * Starts as -1 so that hasPendingBindings reports true even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 4 is the size of the bindings array, one slot per view listed above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImageHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the fields by position: slot 1 becomes leftImage, slot 3 rightImage, slot 0
    // container and slot 2 titleText.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a bind has not yet run.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit exists because there are no variables to track.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no change ever requires a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock that invalidateAll uses makes hasPendingBindings
      // false until the next invalidation.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
