/*
 * Concrete binding for a title and subtitle pair separated by a divider inside a ConstraintLayout.
 * With no variables or expressions, setVariable returns false and executeBindings only clears the
 * dirty flag.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class TextPairBinding extends AbstractTextPairBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Divider, title and subtitle are found by id and placed in slots 1, 2 and 3; the root takes
    // slot 0.
    sViewsWithIds.put(ViewId.divider, 1);
    sViewsWithIds.put(ViewId.titleText, 2);
    sViewsWithIds.put(ViewId.subtitleText, 3);
  }

  /**
   * The root ConstraintLayout is held here because the base binding has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private long dirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This is the only bit, so hasPendingBindings is true from construction until the first
        // pass.
        dirtyFlags = 1L;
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
      this.dirtyFlags = 0;
    }
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is title, divider, subtitle, so slots 2, 1 and 3 are passed in that sequence.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[3]
        );
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id applies to it.
    return false;
  }
}
