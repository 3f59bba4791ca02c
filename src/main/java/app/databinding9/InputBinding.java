/*
 * Concrete binding for the input row that copies the inherited inputText into the EditText. It
 * handles no variables and watches no observable fields, so its only trigger is invalidateAll,
 * which the constructor calls to schedule one pass. viewIdMap locates the icon, hint and title by
 * id, while the EditText at slot 1 is found by its tag.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids9.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputBinding extends AbstractInputBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 2 to 4 are icon, hint and title; slot 0 is the root and slot 1 the EditText.
    viewIdMap.put(ViewIds.INPUT_ICON, 2);
    viewIdMap.put(ViewIds.HINT, 3);
    viewIdMap.put(ViewIds.INPUT_TITLE, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  private final ConstraintLayout root;

  public InputBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, includes, viewIdMap));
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
          // 0x2 falls inside the 0x3 mask tested in executeBindings, so every invalidation
          // rewrites the EditText text.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so inputText cannot be set through the generic setVariable
    // path.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, after the flags are cleared; a null value is passed on to the adapter as it is.
    java.lang.String inputText = this.inputText;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.editText, inputText);
    }
  }

  private InputBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // No local fields are used; title, editText, icon and hint come from slots 4, 1, 2 and 3.
    super(_bindingComponent, _root, 0
      , ((TextView) bindings[4])
      , ((EditText) bindings[1])
      , ((ImageView) bindings[2])
      , ((TextView) bindings[3])
    );
    // Clears the tags that mapBindings used to find the EditText and the root.
    this.editText.setTag(null);
    this.root = ((ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

}
