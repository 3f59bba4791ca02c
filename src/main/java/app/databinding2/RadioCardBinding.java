/*
 * Concrete binding for a card layout with an icon, a label and a radio button, where the material
 * card itself is the root. The id map puts the icon, label and radio button at slots 1 to 3, and
 * mapBindings fills four slots. The constructor passes them in the base order. There are no
 * variables, so the dirty flag is the only state and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class RadioCardBinding extends CardRadioBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.cardIcon, 1);
    sViewsWithIds.put(ViewIds.cardLabel, 2);
    sViewsWithIds.put(ViewIds.radioButton, 3);
  }

  private long dirtyFlags = -1;
  public RadioCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, RadioCardBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RadioCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Radio button slot 3 comes before label slot 2 because the base constructor takes radioButton
    // before label.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[1]
        , (RadioButton) bindings[3]
        , (TextView) bindings[2]
        );
    // The card is the root, so its tag is cleared through the base field rather than a private
    // root field.
    this.card.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    return true;
  }
}
