/*
 * Binds a scanned item model to the card. setItemModel stores the model, sets bit 0x1 and requests
 * a rebind, and executeBindings copies the model's unit price into titleText and its description
 * into subtitleText. invalidateAll uses bit 0x2, and both bits fall in the 0x3 mask, so either one
 * refreshes both texts.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.groceries.android.button.GroceriesQuantity;
import fendemex.list.ScannedItemUiModel;
import res.BR;
import res.ViewIds;

public class ItemCardBindingImpl extends ItemCardBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0 is the root and slots 1 and 2 are the two bound
        // text views.
        VIEW_IDS.put(ViewIds.ITEM_CARD_IMAGE_VIEW, 3);
        VIEW_IDS.put(ViewIds.SEPARATOR, 4);
        VIEW_IDS.put(ViewIds.ITEM_CARD_QUANTITY_VIEW, 5);
        VIEW_IDS.put(ViewIds.ITEM_CARD_OVERLAY_VIEW, 6);
      }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view mapped by the SEPARATOR id, slot 4, is passed as badgeView.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (View) bindings[4]
        , (GroceriesQuantity) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    // The model is accepted under BR.state; any other id returns false.
    if (BR.state == variableId) {
      setItemModel((ScannedItemUiModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItemModel(ScannedItemUiModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies BR.state, the same id that setVariable accepts.
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScannedItemUiModel itemModel = mItemModel;
    String itemModelUnitPrice = null;
    String itemModelDescription = null;

    // Example: after setItemModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both texts are
    // rewritten; after invalidateAll they are 0x2 and the same happens.
    long dirtyFlagsAny = dirtyFlags & 0x3L;
    if (dirtyFlagsAny != 0) {
      if (itemModel != null) {
        itemModelUnitPrice = itemModel.getUnitPrice();
        itemModelDescription = itemModel.getDescription();
      }
    }
    // With a null model both texts are set from null.
    if (dirtyFlagsAny != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemModelUnitPrice);
      TextViewBindingAdapter.setText(this.subtitleText, itemModelDescription);
    }
  }
}
