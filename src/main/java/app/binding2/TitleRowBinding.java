/*
 * Binds a row with a single title text and no variables. The constructor maps the root and the one
 * id into two slots, hands the text view to ToolbarBaseBinding, and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class TitleRowBinding extends ToolbarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // The title takes slot 1, because slot 0 holds the root.
    viewsWithIds.put(ChatIds.rowTitleText, 1);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public TitleRowBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the array size: the root plus one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag links the root to this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding pending until the next executeBindings.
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
    // Clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    /**
     * No variable id is accepted, so this method always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
