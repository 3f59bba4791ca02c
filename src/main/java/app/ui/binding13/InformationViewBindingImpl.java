/*
 * Concrete binding for the information-view layout, which has no variables or observed data.
 * Construction maps a two-slot array: slot 0 is the LinearLayout root and slot 1 is the widget
 * looked up by ResourceIds.INFO_VIEW. It then tags the root with this binding and invalidates
 * once. Every later pass only clears mDirtyFlags, so hasPendingBindings reports true only between
 * an invalidation and the next executeBindings.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ResourceIds;

public class InformationViewBindingImpl extends InformationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.INFO_VIEW, 1);
  }

  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;

  public InformationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  private InformationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 0
      , (br.com.miretec.designsystem.widgets.InformationViewWidget) bindings[1]
      );
    this.container = (android.widget.LinearLayout) bindings[0];
    // Clears the container's tag before setRootTag stores this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
