/*
 * Binds a delivery-time string to a text view and a loading flag to the visibility of the root
 * card. Each setter stores its value, sets a dirty bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the lock and updates only the views whose bits were set.
 * Bit 0x1 is the time, 0x2 is the loading flag, and 0x4, set by invalidateAll, forces both
 * updates.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import resources.BindingVariables;
import resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EstimatedDeliveryTimeBindingImpl extends EstimatedDeliveryTimeBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The five ids here fill slots 2 to 6 of the binding array; slots 0 and 1 are not in this
    // table and hold the root card and the delivery text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.labelText, 2);
    sViewsWithIds.put(ViewIds.topGuideline, 3);
    sViewsWithIds.put(ViewIds.centerGuideline, 4);
    sViewsWithIds.put(ViewIds.startGuideline, 5);
    sViewsWithIds.put(ViewIds.endGuideline, 6);
  }

  public EstimatedDeliveryTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EstimatedDeliveryTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.deliveryTimeText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass fills both views even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setDeliveryTime(String DeliveryTime) {
    this.deliveryTime = DeliveryTime;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.deliveryTime);
    super.requestRebind();
  }
  @Override
  public void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.loading);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.deliveryTime == variableId) {
      setDeliveryTime((String) variable);
    } else if (BindingVariables.loading == variableId) {
      setLoading((Boolean) variable);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String deliveryTime = this.deliveryTime;
    java.lang.Boolean loading = this.loading;

    // 0x6 is loading (0x2) or full rebind (0x4). For example, setLoading(true) leaves 0x2, which
    // matches here but not 0x5 below, so only the card visibility changes.
    if ((dirtyFlags & 0x6l) != 0) {

            ViewExtensionsKt.setVisible(this.cardView, loading);
    }
    if ((dirtyFlags & 0x5l) != 0) {

            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTime);
    }
  }
  // one bit per binding expression that still has to be re-evaluated
  private  long mDirtyFlags = -1L;

  private final androidx.cardview.widget.CardView cardView;
}
