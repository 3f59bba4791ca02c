/*
 * Binds a ConstraintLayout root whose layout holds a text view, an image view and a plain view,
 * and passes those three children to the ResolutionItemBinding parent. The layout declares no
 * variables, so binding only clears a pending flag. The public constructor maps the view tree into
 * a four-slot array, with slot 0 the root and slots 1 to 3 the children named in the id table, and
 * the private constructor casts each slot. invalidateAll sets the single dirty bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports only that bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class ConstraintBinding extends ResolutionItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array; these numbers must match the
   * indices the private constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ChatIds.resolutionText, 1);
    sViewsWithIds.put(ChatIds.resolutionImage, 2);
    sViewsWithIds.put(ChatIds.resolutionView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  public ConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the array size: the root plus the three mapped children.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag on the root before setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts nonzero so the binding counts as pending even before invalidateAll runs; invalidateAll
   * then narrows it to the single bit 0x1.
   */
  private long dirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int changedVariable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
