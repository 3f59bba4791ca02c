/*
 * Concrete binding for the guideline layout, resolving the root and five id'd views into the
 * fields of AbstractGuidelineBinding. The layout has no variables or observed fields, so its dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import banner.BannerViewIds;

public class GuidelineLayoutBinding extends AbstractGuidelineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot in the bindings array; slot 0 is kept for the root, which is why
    // six slots are allocated.
    sViewsWithIds.put(BannerViewIds.subtitle, 1);
    sViewsWithIds.put(BannerViewIds.title, 2);
    sViewsWithIds.put(BannerViewIds.infoImage, 3);
    sViewsWithIds.put(BannerViewIds.startGuideline, 4);
    sViewsWithIds.put(BannerViewIds.endGuideline, 5);
  }

  private long mDirtyFlags = -1L;

  public GuidelineLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GuidelineLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in constructor order, not slot order: 3 becomes imageView, 4 and 5 the start and
    // end guidelines, 0 the root, 2 the title and 1 the subtitle.
    super(bindingComponent, root, 0 ,
            (ImageView) bindings[3], (Guideline) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[5], (TextView) bindings[2], (TextView) bindings[1]
            );
    // Clears the tag that the mapping step used to locate the root view.
    this.rootLayout.setTag(null);
    setRootTag( root );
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
