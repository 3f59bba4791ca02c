/*
 * Binds the outer waiting screen and drives four included layouts from one view model and three
 * other variables. Setters and LiveData change callbacks set bits in mDirtyFlags. executeBindings
 * snapshots those bits and reads the view model's waiting view state only when a bit that depends
 * on it is set; it then pushes values into the children and the scroll view and runs each child's
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to
 * all four children, so the parent and its included layouts are refreshed, queried and observed as
 * one unit.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import listeners.ListenerUtil;
import qr.delivery.listeners.RetryListener;
import model.FallbackModel;
import resources.BindingVariables;
import resources.LayoutIds;
import resources.ViewIds;
import state.WaitingViewState;

public class FallbackWaitingBinding4 extends WaitingFallbackBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven binding slots. Layouts included under slot 0 land at slots 2, 3 and 5, the
    // one included under slot 1 lands at slot 4, and the view with id coordinatorLayout is at slot
    // 6. The constructor casts each slot to a fixed type, so this table and those casts must
    // agree.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"fallback_waiting_estimated_delivery_time","fallback_waiting_driver","waiting_empty_state"}, new int[]{2,3,5}, new int[]{LayoutIds.fallback_waiting_estimated_delivery_time,LayoutIds.fallback_waiting_driver,LayoutIds.waiting_empty_state});
    sIncludes.setIncludes(1, new String[]{"fallback_waiting_content"}, new int[]{4}, new int[]{LayoutIds.fallback_waiting_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.coordinatorLayout, 6);
  }

  /**
   * Child binding from slot 4, the layout included under the scroll view in slot 1. It receives
   * the view model, the footer model and the state model.
   */
  private final WaitingHeaderBinding mFallbackWaitingContent;

  public FallbackWaitingBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FallbackWaitingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observed fields and matches the five cases of onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
      , (WaitingEmptyStateBinding) bindings[5]
      , (FallbackWaitingThreeFieldsBinding) bindings[3]
      , (FallbackWaitingEstimatedDeliveryTimeBinding) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    setContainedBinding(this.mboundView2);
    setContainedBinding(this.mboundView02);
    this.mFallbackWaitingContent = (WaitingHeaderBinding) bindings[4];
    setContainedBinding(this.mFallbackWaitingContent);
    setContainedBinding(this.mboundView01);
    this.scrollView.setTag(null);
    this.waitingContentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200, the bit that every mask in executeBindings includes, so the next pass
        // reapplies every value. The children are invalidated as well so their own views refill.
        mDirtyFlags = 512;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    mFallbackWaitingContent.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    if (mFallbackWaitingContent.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the children observe LiveData under the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mFallbackWaitingContent.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A known id goes to its setter and returns true; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BindingVariables.stateModel == variableId) {
            setStateModel((FallbackModel.State) variable);
        } else if (BindingVariables.headerModel == variableId) {
            setHeaderModel((ListenerUtil) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((FallbackWaitingViewModel) variable);
        } else if (BindingVariables.footerModel == variableId) {
            setFooterModel((RetryListener) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setStateModel(FallbackModel.State StateModel) {
    this.mStateModel = StateModel;
    synchronized(this) {
        // The state model is bit 0x20. It appears only in the 0x220 test, so only setViewAction on
        // the content child runs again.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.stateModel);
    super.requestRebind();
  }
  @Override
  public void setHeaderModel(ListenerUtil HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.headerModel);
    super.requestRebind();
  }
  @Override
  public void setViewModel(FallbackWaitingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The view model bit 0x80 is in every view-state mask. A new view model therefore re-reads
        // both visibility LiveData values, registers them again and is handed to three children.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public void setFooterModel(RetryListener FooterModel) {
    this.mFooterModel = FooterModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingVariables.footerModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration. executeBindings registers
    // only 1 and 2, for the content-visible and error-visible LiveData.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTrackingViewState((FallbackWaitingThreeFieldsBinding) object, fieldId);
        case 1 :
            return onChangeViewModelTrackingViewStateContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelTrackingViewStateErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelTrackingViewStateTrackingInfoEstimatedDelivery((FallbackWaitingEstimatedDeliveryTimeBinding) object, fieldId);
        case 4 :
            return onChangeViewModelTrackingViewStateErrorError((WaitingEmptyStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTrackingViewState(FallbackWaitingThreeFieldsBinding ViewModelTrackingViewState, int fieldId) {
    // Only a whole-object change (_all) sets the bit and returns true, which asks for a rebind;
    // any other field id returns false and schedules nothing.
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTrackingViewStateContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrackingViewStateContentVisible, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            // Bit 0x2 is in masks 0x286 and 0x282, so a new content-visible value re-reads the
            // view state and updates the scroll view's visibility.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTrackingViewStateErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTrackingViewStateErrorVisible, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            // Bit 0x4 is in masks 0x286 and 0x284, so a new error-visible value only reaches
            // setExpanded on mboundView2.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTrackingViewStateTrackingInfoEstimatedDelivery(FallbackWaitingEstimatedDeliveryTimeBinding ViewModelTrackingViewStateTrackingInfoEstimatedDelivery, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelTrackingViewStateErrorError(WaitingEmptyStateBinding ViewModelTrackingViewStateErrorError, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the bits under the lock lets changes made during this pass set bits
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelTrackingViewStateErrorVisibleGetValue = null;
    java.lang.Boolean viewModelTrackingViewStateContentVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrackingViewStateErrorVisible = null;
    WaitingViewState viewModelTrackingViewState = null;
    FallbackModel.State stateModel = mStateModel;
    ListenerUtil headerModel = mHeaderModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrackingViewStateContentVisible = null;
    FallbackWaitingViewModel viewModel = mViewModel;
    RetryListener footerModel = mFooterModel;

    // 0x286 is full rebind 0x200, view model 0x80, error-visible 0x4 and content-visible 0x2: the
    // only bits whose outputs need the view state. A footer-only change (0x100) fails this test
    // and skips the read.
    long dirtyFlags_0_3 = dirtyFlags & 0x286l;
    if (dirtyFlags_0_3 != 0) {

        // With a null view model, the view state, both LiveData and both values stay null, and
        // null is what reaches the views below.
        if (viewModel != null) {
            viewModelTrackingViewState = viewModel.getWaitingViewState();
        }


        if ((dirtyFlags & 0x282l) != 0) {

                if (viewModelTrackingViewState != null) {
                    viewModelTrackingViewStateContentVisible = viewModelTrackingViewState.getContentVisible();
                }
                // Replaces the LiveData observed as local field 1, so its later value changes come
                // back through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelTrackingViewStateContentVisible);


                if (viewModelTrackingViewStateContentVisible != null) {
                    viewModelTrackingViewStateContentVisibleGetValue = viewModelTrackingViewStateContentVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x284l) != 0) {

                if (viewModelTrackingViewState != null) {
                    viewModelTrackingViewStateErrorVisible = viewModelTrackingViewState.getErrorVisible();
                }
                updateLiveDataRegistration(2, viewModelTrackingViewStateErrorVisible);


                if (viewModelTrackingViewStateErrorVisible != null) {
                    viewModelTrackingViewStateErrorVisibleGetValue = viewModelTrackingViewStateErrorVisible.getValue();
                }
        }

    }
    if ((dirtyFlags & 0x284l) != 0) {

        // This runs only when 0x284 matched above, so the value comes from that block. It is null
        // when the view model, the view state or the LiveData is null, or when the LiveData has no
        // value yet.
        this.mboundView2.setExpanded(viewModelTrackingViewStateErrorVisibleGetValue);
    }
    // 0x280 is full rebind or view model; the same view model goes to three of the four children.
    if ((dirtyFlags & 0x280l) != 0) {

        this.mboundView02.setViewModel(viewModel);
        this.mFallbackWaitingContent.setViewModel(viewModel);
        this.mboundView01.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x240l) != 0) {

        this.mboundView02.setStateHandler(headerModel);
    }
    if ((dirtyFlags & 0x300l) != 0) {

        this.mFallbackWaitingContent.setState(footerModel);
    }
    if ((dirtyFlags & 0x220l) != 0) {

        this.mFallbackWaitingContent.setViewAction(stateModel);
    }
    if ((dirtyFlags & 0x282l) != 0) {

        ViewExtensionsKt.setVisible(this.scrollView, viewModelTrackingViewStateContentVisibleGetValue);
    }
    // The children run after their variables were set above, so they apply the new values in this
    // same pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
    executeBindingsOn(mFallbackWaitingContent);
    executeBindingsOn(mboundView2);
  }
  // one bit per binding expression that still has to be re-evaluated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
