/*
 * Binds the progress section from a LoyaltyCard: the card's current and maximum progress go into
 * the nested progress binding as filled and unfilled counts, and the goal's details texts go into
 * the two text views. setModel sets bit 0x2, invalidateAll sets bit 0x4 and also invalidates the
 * child, and a full change in the child sets bit 0x1. executeBindings acts on 0x6, then always
 * runs the child's pending bindings, so the counts it just set are drawn in the same pass.
 */
package loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import loyalty.LoyaltyCard;
import loyalty.resources.BR;
import loyalty.resources.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressSectionBindingImpl extends AbstractProgressSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The loyalty_progress layout is included inside the view at slot 1 and bound into slot 4; no
    // view is looked up by id alone, hence the null id map.
    sIncludes.setIncludes(1, new String[] {"loyalty_progress"}, new int[] {4},
        new int[] {R.layout.loyalty_progress});
    sViewsWithIds = null;
  }

  public ProgressSectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout, 1 the section layout, 2 the subtitle and 3 the title; local field
    // count 1 watches the nested progress binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AbstractProgressBinding) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );

    this.rootLayout.setTag(null);
    setContainedBinding(this.progressBinding);
    this.sectionLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
	return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child
    // too.
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    progressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the child, is watched; a change to all its fields sets 0x1 and returns
    // true, and other field ids return false. Bit 0x1 is outside the 0x6 mask, so it only leads to
    // the child's bindings being run.
    switch (localFieldId) {
      case 0 :
      return onChangeProgressBinding((AbstractProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBinding(AbstractProgressBinding ProgressBinding, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner ownerExecutor) {
    super.setLifecycleOwner(ownerExecutor);
    progressBinding.setLifecycleOwner(ownerExecutor);
  }

  @Override
  public void setModel(LoyaltyCard Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String progressViewModelDataTitle = null;
    // These stay 0 when the card is null, so the bar then shows zero filled and zero unfilled.
    int model1CurrentProgress = 0;
    loyalty.Goal model1Goal = null;
    java.lang.String progressViewModelDataDescription = null;
    int model1MaxProgress = 0;
    loyalty.LoyaltyCard Model = mModel;

    if ((dirtyFlags & 0x6L) != 0) {



                // Example: currentProgress 3 and maxProgress 10 give 3 filled and 10 unfilled
                // items in the child.
                if (Model != null) {
                    // read Model.currentProgress
                    model1CurrentProgress = Model.getCurrentProgress();
                    // read Model.maxProgress
                    model1MaxProgress = Model.getMaxProgress();
                    // read Model.goal
                    model1Goal = Model.getGoal();
                }


                // A null goal, screenAttributes or details leaves both texts null; the progress
                // counts are still applied.
                if (model1Goal != null) {
                    // read model.goal.screenAttributes
                    loyalty.ScreenAttributes model1GoalScreenAttributes = model1Goal.getScreenAttributes();


                    if (model1GoalScreenAttributes != null) {
                        // read model.goal.screenAttributes.details
                        loyalty.Details model1GoalScreenAttributesDetails = model1GoalScreenAttributes.getDetails();


                        if (model1GoalScreenAttributesDetails != null) {
                            // read model.goal.screenAttributes.details.description
                            progressViewModelDataDescription = model1GoalScreenAttributesDetails.getDescription();
                            // read model.goal.screenAttributes.details.title
                            progressViewModelDataTitle = model1GoalScreenAttributesDetails.getTitle();
                        }
                    }
                }
            
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each setter on the child sets its own dirty bit and requests a rebind, and
      // executeBindingsOn below then carries those out at once.
      this.progressBinding.setFilledItems(model1CurrentProgress);
      this.progressBinding.setUnfilledItems(model1MaxProgress);
      // The details description goes to titleView and the details title to subtitleView.
      TextViewBindingAdapter.setText(this.titleView, progressViewModelDataDescription);
      TextViewBindingAdapter.setText(this.subtitleView, progressViewModelDataTitle);
    }
    ViewDataBinding.executeBindingsOn(this.progressBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.model is accepted; other ids return false.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((LoyaltyCard) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
