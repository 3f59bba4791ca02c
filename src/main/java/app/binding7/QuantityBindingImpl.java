/*
 * Binds a QuantityModel to two text views. setQuantityModel stores it, marks bit 0x1 and requests
 * a rebind, and executeBindings writes the model's value into valueText and its caption into
 * captionText. invalidateAll marks bit 0x2; both bits sit in the 0x3 mask, so either causes both
 * texts to be rewritten.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.groceries.android.button.GroceriesQuantity;
import quantity.QuantityModel;
import res.AttrIds;
import res.ViewIds;

public class QuantityBindingImpl extends QuantityBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 3 to 10; slot 0 is the root and slots 1 and 2 are the value
        // and caption texts that receive data.
        VIEW_IDS.put(ViewIds.QUANTITY_LABEL_TEXT, 3);
        VIEW_IDS.put(ViewIds.QUANTITY_ICON_IMAGE, 4);
        VIEW_IDS.put(ViewIds.SEPARATOR, 5);
        VIEW_IDS.put(ViewIds.QUANTITY_PICKER, 6);
        VIEW_IDS.put(ViewIds.QUANTITY_DECREMENT_BUTTON, 7);
        VIEW_IDS.put(ViewIds.QUANTITY_TITLE_TEXT, 8);
        VIEW_IDS.put(ViewIds.QUANTITY_END_GUIDELINE, 9);
        VIEW_IDS.put(ViewIds.QUANTITY_DIVIDER, 10);
      }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public QuantityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover the root, the two bound texts and the eight id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private QuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the model is read directly, not observed, so changes inside it show only
    // after setQuantityModel or invalidateAll.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (Guideline) bindings[10]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (GroceriesQuantity) bindings[6]
        , (Guideline) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and the two bound texts carry binding tags, so only those tags are cleared.
    this.valueText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only AttrIds.QUANTITY_MODEL is accepted; a value of another type throws ClassCastException.
    if (AttrIds.QUANTITY_MODEL == variableId) {
      setQuantityModel((QuantityModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setQuantityModel(QuantityModel QuantityModel) {
    this.mQuantityModel = QuantityModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AttrIds.QUANTITY_MODEL);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and reset under the lock, so a setter that runs during this pass leaves its
    // bit for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    QuantityModel quantityModel = mQuantityModel;
    String quantityModelCaption = null;
    String quantityModelValue = null;

    // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts are
    // written from the current model, or from null if none is set.
    long dirtyFlagsAny = dirtyFlags & 0x3L;
    if (dirtyFlagsAny != 0) {
      if (quantityModel != null) {
        quantityModelCaption = quantityModel.getCaption();
        quantityModelValue = quantityModel.getValue();
      }
    }
    if (dirtyFlagsAny != 0) {
      TextViewBindingAdapter.setText(this.valueText, quantityModelValue);
      TextViewBindingAdapter.setText(this.captionText, quantityModelCaption);
    }
  }
}
