/*
 * Concrete binding for an error-content layout that declares no variables and no binding
 * expressions. The constructor maps seven views, passes six of them to the Money superclass and
 * keeps the root ConstraintLayout here. executeBindings only clears the dirty flags, so after
 * construction the views keep whatever the layout inflated.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.R;

public class HeaderItemBinding extends Money {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The id-mapped views take indices 1 to 6 of the bindings array; index 0 is the tagged root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainContentGuideline, 1);
    sViewsWithIds.put(R.id.contentImageErrorView, 2);
    sViewsWithIds.put(R.id.contentTitleErrorView, 3);
    sViewsWithIds.put(R.id.contentDescriptionErrorView, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.contentActionErrorView, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public HeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HeaderItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root carried a binding tag, so it is the only view cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There is a single flag. Setting it keeps hasPendingBindings true until executeBindings
      // runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so the flags are reset without being read.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
       flag 0 (0x1L): null
    flag mapping end*/
}
