/*
 * Fills a card's title and subtitle from the dialog attributes of a LoyaltyCard's goal. setModel,
 * called directly or through setVariable, stores the card, sets bit 0x1 and requests a rebind;
 * executeBindings later takes and clears the flags under the object lock and writes both texts
 * whenever bit 0x1 or the full-refresh bit 0x2 is set. The icon is only located, never bound.
 */
package loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import loyalty.LoyaltyCard;
import loyalty.resources.BR;
import loyalty.resources.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AltCardBindingImpl extends AbstractAltCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon has no expression, so it is found by resource id and stored in slot 3.
    sViewsWithIds.put(R.id.icon, 3);
  }

  public AltCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AltCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the container root, 1 the title and 2 the subtitle; no observable is watched,
    // which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );

    this.container.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so the all-ones start value is replaced by 2 and
    // the first pass writes both texts even if no card was ever set.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  @Override
  public void setModel(LoyaltyCard Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock means a setModel racing with this pass leaves its bit set
    // for a later rebind rather than losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyCard Model = mModel;
    java.lang.String titleViewModelDataDescription = null;
    java.lang.String titleViewModelDataTitle = null;
    loyalty.Goal ModelGoal = null;

    // Example: after a completed bind, setModel makes the flags 0x1, and 0x1 & 0x3 is nonzero, so
    // the chain is reread.
    if ((dirtyFlags & 0x3L) != 0) {



                // Any null along model.goal.screenAttributes.dialog leaves both strings null, and
                // setText then applies null to the views.
                if (Model != null) {
                    // read Model.goal
                    ModelGoal = Model.getGoal();
                }


                if (ModelGoal != null) {
                    // read model.goal.screenAttributes
                    loyalty.ScreenAttributes ModelGoalScreenAttributes = ModelGoal.getScreenAttributes();


                    if (ModelGoalScreenAttributes != null) {
                        // read model.goal.screenAttributes.dialog
                        loyalty.Dialog ModelGoalScreenAttributesDialog = ModelGoalScreenAttributes.getDialog();


                        if (ModelGoalScreenAttributesDialog != null) {
                            // read model.goal.screenAttributes.dialog.title
                            titleViewModelDataTitle = ModelGoalScreenAttributesDialog.getTitle();
                            // read model.goal.screenAttributes.dialog.description
                            titleViewModelDataDescription = ModelGoalScreenAttributesDialog.getDescription();
                        }
                    }
                }
            
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, titleViewModelDataDescription);
      TextViewBindingAdapter.setText(this.title, titleViewModelDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Only BR.model is accepted, cast to LoyaltyCard; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((LoyaltyCard) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
