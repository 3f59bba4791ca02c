/*
 * Binds a card's title and subtitle from the details attributes of a LoyaltyCard's goal. A new
 * card sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request;
 * executeBindings snapshots and clears the flags under the lock, and if either bit is set it walks
 * the goal chain and writes both texts. hasPendingBindings stays true while any bit remains.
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

public class CardBindingImpl extends AbstractCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the icon is looked up by id, into slot 3 of four; it has no expression.
    sViewsWithIds.put(R.id.icon, 3);
  }

  public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 0 container, 1 title, 2 subtitle, 3 icon. The local field count 0 means nothing is
    // observed, matching the empty switch in onFieldChange.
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
    // Sets the flags to 2 after the all-ones initializer has run, so the first pass writes the
    // texts, null ones included, before any card arrives.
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
      // Example: with flags at 0 this makes them 0x1; 0x1 & 0x3 is nonzero, so the next pass
      // rereads the details.
      mDirtyFlags = mDirtyFlags | 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags inside the lock keeps a concurrent setModel's bit for the following
    // rebind instead of dropping it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyCard Model = mModel;
    java.lang.String titleViewModelDataDescription = null;
    java.lang.String titleViewModelDataTitle = null;
    loyalty.Goal ModelGoal = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model, goal, screenAttributes or details leaves both strings null, which
                // setText writes to the views.
                if (Model != null) {
                    // read Model.goal
                    ModelGoal = Model.getGoal();
                }


                if (ModelGoal != null) {
                    // read model.goal.screenAttributes
                    loyalty.ScreenAttributes ModelGoalScreenAttributes = ModelGoal.getScreenAttributes();


                    if (ModelGoalScreenAttributes != null) {
                        // read model.goal.screenAttributes.details
                        loyalty.Details ModelGoalScreenAttributesDetails = ModelGoalScreenAttributes.getDetails();


                        if (ModelGoalScreenAttributesDetails != null) {
                            // read model.goal.screenAttributes.details.description
                            titleViewModelDataDescription = ModelGoalScreenAttributesDetails.getDescription();
                            // read model.goal.screenAttributes.details.title
                            titleViewModelDataTitle = ModelGoalScreenAttributesDetails.getTitle();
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.model returns false and is left unset.
    if (BR.model == variableId) {
      setModel((LoyaltyCard) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
