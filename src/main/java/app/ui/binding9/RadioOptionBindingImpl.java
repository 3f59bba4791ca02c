/*
 * Concrete binding for the radio-option layout. mapBindings collects four views: slot 0 is the
 * root ConstraintLayout, and sViewsWithIds puts icon in slot 1, text in slot 2 and radioButton in
 * slot 3. The private constructor casts each slot into the matching parent field. There are no
 * variables or observed fields, so mDirtyFlags only marks a pending rebind: invalidateAll sets it
 * and requests one, and executeBindings clears it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import br.com.miretec.designsystem.fonticon.FontIcon;

public class RadioOptionBindingImpl extends RadioOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so hasPendingBindings is true from construction on.
   */
  private long mDirtyFlags = -1L;

  public RadioOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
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
      this.mDirtyFlags = 0;
    }
  }

  private RadioOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // radioButton, in slot 3, is passed before titleView, in slot 2, to match the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FontIcon) bindings[1],
            (RadioButton) bindings[3], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(ViewIds.icon, 1);

    sViewsWithIds.put(ViewIds.text, 2);

    sViewsWithIds.put(ViewIds.radioButton, 3);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
