/*
 * Concrete binding for the text-pair layout, with no variables and nothing observed, so every pass
 * only clears mDirtyFlags. The public constructor maps three slots: 0 is the LinearLayout root, 1
 * is the secondary text and 2 is the primary text. The private constructor passes them to the base
 * in primary, secondary, container order. Because the base constructor sets container, the private
 * constructor can clear its tag directly, then tag the root with this binding and invalidate once.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ResourceIds;

public class TextPairLayoutBindingImpl extends TextPairLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // SECONDARY_TEXT takes slot 1 and PRIMARY_TEXT takes slot 2, which is why the constructor
    // reads bindings[2] first for primaryText.
    sViewsWithIds.put(ResourceIds.SECONDARY_TEXT, 1);
    sViewsWithIds.put(ResourceIds.PRIMARY_TEXT, 2);
  }

  private long mDirtyFlags = -1L;

  public TextPairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
  protected boolean onFieldChange(int index, Object o, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  private TextPairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
