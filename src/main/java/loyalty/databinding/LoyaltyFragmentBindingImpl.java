/*
 * Binds the loyalty fragment screen: one LoyaltyCard is pushed into three nested card bindings,
 * and clicks on the title and subtitle become view-model actions. Setters store a value, set a
 * dirty bit and request a rebind; executeBindings clears the bits, applies what they select and
 * then runs each child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the three children too.
 */
package loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import loyalty.LoyaltyCard;
import app.ui.callback.ClickListener;
import loyalty.resources.BR;
import loyalty.resources.R;
import loyalty.state.LoyaltyDialogState;
import loyalty.viewmodel.LoyaltyDialogViewModel;

public class LoyaltyFragmentBindingImpl extends LoyaltyFragmentBinding implements ClickListener.ViewActionListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The checkpoint, progress and completed layouts sit inside the view in slot 1, the content
    // layout, and bind into slots 4, 5 and 6.
    sIncludes.setIncludes(1,
        new String[] {"loyalty_checkpoint_fragment", "loyalty_progress_fragment", "loyalty_completed_fragment"},
        new int[] {4, 5, 6},
        new int[] {R.layout.loyalty_checkpoint_fragment, R.layout.loyalty_progress_fragment, R.layout.loyalty_completed_fragment});
    sViewsWithIds = new SparseIntArray();
    // The divider has no expression, so it is found by id into slot 7.
    sViewsWithIds.put(R.id.divider, 7);
  }

  /**
   * Built with source ids 1 and 2, the ids _internalCallbackOnClick switches on.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  public LoyaltyFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LoyaltyFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root style layout, 1 the content layout, 2 the subtitle and 3 the title; local
    // field count 3 gives each nested binding a watched slot, matching the three onFieldChange
    // cases.
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (AbstractCardBinding) bindings[4]
        , (AbstractAltCardBinding) bindings[6]
        , (AbstractProgressSectionBinding) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[7]
        , (ConstraintLayout) bindings[0]
        );

    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setContainedBinding(this.loyaltyCheckpoint);
    setContainedBinding(this.loyaltyCompleted);
    setContainedBinding(this.loyaltyProgressState);
    this.contentLayout.setTag(null);
    this.loyaltyFragmentStyle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Runs after the listeners exist, since the first pass attaches them under bit 0x80, which
    // this call sets.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
	return true;
      }
    }
    // Children count too, as executeBindings runs their bindings as well.
    if (loyaltyCheckpoint.hasPendingBindings()) {
      return true;
    }
    if (loyaltyProgressState.hasPendingBindings()) {
      return true;
    }
    if (loyaltyCompleted.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 128 is bit 0x80, the full refresh; it replaces the flags, and each child is invalidated in
      // turn.
      mDirtyFlags = 128;
    }
    loyaltyCheckpoint.invalidateAll();
    loyaltyProgressState.invalidateAll();
    loyaltyCompleted.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the checkpoint, progress-section and completed children; a change
    // to all fields of one sets 0x1, 0x2 or 0x4 and returns true, and any other field id returns
    // false.
    switch (localFieldId) {
      case 0 :
      return onChangeProgressBinding((AbstractCardBinding) object, fieldId);
      case 1 :
      return onChangeProgressSectionBinding((AbstractProgressSectionBinding) object, fieldId);
      case 2 :
      return onChangeCheckpointBinding((AbstractAltCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBinding(AbstractCardBinding ProgressBinding, int fieldId) {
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
  private boolean onChangeProgressSectionBinding(AbstractProgressSectionBinding ProgressSectionBinding,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCheckpointBinding(AbstractAltCardBinding CheckpointBinding,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner ownerExecutor) {
    super.setLifecycleOwner(ownerExecutor);
    loyaltyCheckpoint.setLifecycleOwner(ownerExecutor);
    loyaltyProgressState.setLifecycleOwner(ownerExecutor);
    loyaltyCompleted.setLifecycleOwner(ownerExecutor);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each id maps to one setter with an unchecked cast, so a wrongly typed value throws
    // ClassCastException; an unknown id returns false.
    boolean variableSet = true;
    if (BR.reward == variableId) {
      setRewardHandler((LoyaltyDialogState.DialogDismissed) variable);
    } else if (BR.model == variableId) {
      setModel((LoyaltyCard) variable);
    } else if (BR.tier == variableId) {
      setTierHandler((LoyaltyDialogState.DialogShown) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((LoyaltyDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRewardHandler(LoyaltyDialogState.DialogDismissed Reward) {
    this.mReward = Reward;
    synchronized(this) {
      // Bits 0x10, 0x20 and 0x40 select nothing in executeBindings; the click handler reads mTier,
      // mReward and mViewModel when a click happens, so changes take effect on the next click.
      mDirtyFlags = mDirtyFlags | 0x20L;
    }
    notifyPropertyChanged(BR.reward);
    super.requestRebind();
  }

  @Override
  public void setModel(LoyaltyCard Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 makes the next pass hand this card to all three children.
      mDirtyFlags = mDirtyFlags | 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setTierHandler(LoyaltyDialogState.DialogShown Tier) {
    this.mTier = Tier;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x10L;
    }
    notifyPropertyChanged(BR.tier);
    super.requestRebind();
  }

  @Override
  public void setViewModel(LoyaltyDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Source 1 is subtitleView and dispatches the current mTier; source 2 is titleView and
        // dispatches mReward. With no view model set, the click is dropped.
        LoyaltyDialogState.DialogShown LoyaltyFragmentTier = mTier;
        LoyaltyDialogViewModel LoyaltyFragmentViewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (LoyaltyFragmentViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            LoyaltyFragmentViewModel.dispatchViewAction(LoyaltyFragmentTier);
        }
        break;
      }
      case 2: {
        LoyaltyDialogViewModel LoyaltyFragmentViewModel = mViewModel;
        LoyaltyDialogState.DialogDismissed LoyaltyFragmentReward = mReward;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (LoyaltyFragmentViewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            LoyaltyFragmentViewModel.dispatchViewAction(LoyaltyFragmentReward);
        }
        break;
      }
    }
    return;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing inside the lock keeps a setter that runs mid-pass from losing its bit; that setter
      // schedules its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyCard Model = mModel;
    // Listeners are attached only on a full refresh.
    if ((dirtyFlags & 0x80L) != 0) {

      this.titleView.setOnClickListener(mCallback2);
      this.subtitleView.setOnClickListener(mCallback1);
    }
    // 0x88 is model or full refresh; after setModel alone the flags are 0x8, 0x8 & 0x88 is
    // nonzero, and all three children receive the card, even a null one.
    if ((dirtyFlags & 0x88L) != 0) {

      this.loyaltyCheckpoint.setModel(Model);
      this.loyaltyCompleted.setModel(Model);
      this.loyaltyProgressState.setModel(Model);
    }
    // Child bindings run here whether or not this pass changed anything.
    ViewDataBinding.executeBindingsOn(this.loyaltyCheckpoint);
    ViewDataBinding.executeBindingsOn(this.loyaltyProgressState);
    ViewDataBinding.executeBindingsOn(this.loyaltyCompleted);
  }
}
