/*
 * Binds the loading layout variant that has a message text, rooted in a ConstraintLayout, through
 * LoadingBinding's two-view constructor. Views are found by id through mapBindings, the root tag
 * is cleared and a first binding pass is scheduled. That pass only resets mDirtyFlags, because the
 * layout has no variables or observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;
import resources.ViewIds;

public class LoadingCardBinding extends LoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.loading_view, 1);
    sViewsWithIds.put(ViewIds.loading_message, 2);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LoadingCardBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 3 slots: the root at 0, loading_view at 1 and loading_message at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private LoadingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing bindings[2] fills messageText, so it is non-null here, unlike on the one-view
    // constructor path.
    super(bindingComponent, root, 0, (LoadingView) bindings[1], (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
