/*
 * Concrete summary card binding for a layout given as an array of root views. Five tagged views
 * are mapped into slots, passed to the superclass and have their tags cleared. A dirty flag, set
 * by invalidateAll and cleared by executeBindings, is the only rebind state, since nothing is
 * evaluated.
 */
package app.ui.binding18;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryCardBindingImpl extends SummaryCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1l;

  public SummaryCardBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private SummaryCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots follow the views' tag numbers rather than field order: image is 0, caption 1, subtitle
    // 2, title 3 and actionButton 4. Mixing up the three TextView slots would not fail but would
    // bind the wrong views.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.title.setTag(null);
    this.image.setTag(null);
    this.actionButton.setTag(null);
    this.subtitle.setTag(null);
    this.caption.setTag(null);
    setRootTag(roots);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
