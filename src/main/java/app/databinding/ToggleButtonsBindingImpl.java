/*
 * Concrete binding for the toggle buttons layout that finds five views by id under a
 * ConstraintLayout root. There are no variables or observed fields, so the binding cycle only
 * moves dirtyFlags: invalidateAll() sets it to 1 and requests a rebind, hasPendingBindings()
 * reports it, and executeBindings() resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.ToggleButton;
import resources.ViewIds;

public class ToggleButtonsBindingImpl extends ToggleButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts includedBindingInfo = null;

  private static final SparseIntArray sparseViewIds;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    // The ids fill slots 1 to 5; slot 0 is the root, so mapBindings is given six slots.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(ViewIds.headerText, 1);
    sparseViewIds.put(ViewIds.detailText, 2);
    sparseViewIds.put(ViewIds.firstToggleButton, 3);
    sparseViewIds.put(ViewIds.secondToggleButton, 4);
    sparseViewIds.put(ViewIds.descriptionText, 5);
  }

  public ToggleButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedBindingInfo, sparseViewIds));
  }

  private ToggleButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The fields are filled from the slots as follows: titleText←1, subtitleText←2, firstToggle←3,
    // secondToggle←4, captionText←5.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ToggleButton) bindings[3], (ToggleButton) bindings[4], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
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
    // Reports success for any variable id but stores nothing.
    return true;
  }
}
