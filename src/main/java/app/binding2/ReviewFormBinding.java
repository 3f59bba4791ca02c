/*
 * Binds the form-field row layout, which declares no variables. The constructor maps the seven
 * id-bearing views plus the root into an array of eight, passes them to FormFieldsBinding in its
 * parameter order, and marks the binding dirty. executeBindings writes nothing and only clears
 * that mark, and setVariable rejects every id, so the views keep whatever state the layout or
 * other code gives them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;

public class ReviewFormBinding extends FormFieldsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the mapped array; slot 0 is taken by the root.
    viewsWithIds.put(ChatIds.dividerView, 1);
    viewsWithIds.put(ChatIds.labelText, 2);
    viewsWithIds.put(ChatIds.checkBox, 3);
    viewsWithIds.put(ChatIds.formEditText, 4);
    viewsWithIds.put(ChatIds.hintText, 5);
    viewsWithIds.put(ChatIds.errorText, 6);
    viewsWithIds.put(ChatIds.formGroup, 7);
  }

  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable is registered. Slot order differs from the
    // superclass order, so each cast pairs a slot with its matching field.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (CheckBox) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatEditText) bindings[4]
        , (Group) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.root = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then ties the root back to this binding.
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
      // One bit marks the single kind of rebind this layout has.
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
    // With no bound data, clearing the flag is the whole rebind. It makes hasPendingBindings false
    // until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    /**
     * Returns false for any id, so the caller learns that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
