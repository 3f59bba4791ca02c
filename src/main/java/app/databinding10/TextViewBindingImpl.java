/*
 * Binds a layout made of a single TextView, with no variables. mapBindings returns one slot
 * holding the tagged root, which the private constructor passes to its base class. The constructor
 * then clears the tag on textView, stores this binding on the root and schedules the first rebind.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextViewBindingImpl extends AbstractWaitingCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * No view is looked up by id, so the only slot comes from the root's binding tag.
   */
  private static final SparseIntArray viewIdMap = null;

  private long mDirtyFlags = -1;

  public TextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private TextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single slot is cast to TextView here, so a root of any other type fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
