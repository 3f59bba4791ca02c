/*
 * Binds a ProfileHeaderBinding layout of seven views (an image, a divider and five text views)
 * under a ConstraintLayout root that declares no variables. The constructor maps views by id into
 * an array and passes them to the parent in the parent's own parameter order. It then clears the
 * root tag and schedules a first pass. mDirtyFlags alone tracks whether that pass is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ImageTitleBinding extends ProfileHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.header_image, 1);
    sViewsWithIds.put(ViewIds.header_divider, 2);
    sViewsWithIds.put(ViewIds.header_label, 3);
    sViewsWithIds.put(ViewIds.header_title, 4);
    sViewsWithIds.put(ViewIds.header_subtitle, 5);
    sViewsWithIds.put(ViewIds.header_info, 6);
    sViewsWithIds.put(ViewIds.header_detail, 7);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ImageTitleBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 8 slots: the root at 0, plus the seven ids above at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the title is bindings[4], the label bindings[3] and
    // the detail bindings[7]. Adding an id means updating both the map and this call, and a wrong
    // cast throws ClassCastException here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
        mDirtyFlags = 0;
    }
  }
}
