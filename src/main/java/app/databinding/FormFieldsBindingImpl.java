/*
 * Concrete binding for the form fields layout that finds its views by id and has no variables or
 * observed fields. dirtyFlags only marks pending work: invalidateAll() sets it to 1,
 * hasPendingBindings() reports any non-zero value, and executeBindings() clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import resources.ViewIds;

public class FormFieldsBindingImpl extends FormFieldsBinding {
  private static final ViewDataBinding.IncludedLayouts includedBindingInfo = null;

  private static final SparseIntArray sparseViewIds;

  private long dirtyFlags = -1;

  private final FrameLayout rootLayout2;

  static {
    // These ids map views to slots 1 to 7 in bindings; slot 0 is the root FrameLayout, held in
    // rootLayout2.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(ViewIds.inputContainer, 1);
    sparseViewIds.put(ViewIds.headerText, 2);
    sparseViewIds.put(ViewIds.supportText, 3);
    sparseViewIds.put(ViewIds.detailText, 4);
    sparseViewIds.put(ViewIds.editField, 5);
    sparseViewIds.put(ViewIds.errorMessage, 6);
    sparseViewIds.put(ViewIds.descriptionText, 7);
  }

  public FormFieldsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedBindingInfo, sparseViewIds));
  }

  private FormFieldsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The fields are filled from the slots as follows: rootLayout←1, labelText←7, hintText←4,
    // inputField←5, errorText←6, helperText←3, counterText←2. Go by these slot numbers when
    // changing either the id map or the field list.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextInputEditText) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout2 = (FrameLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }
}
