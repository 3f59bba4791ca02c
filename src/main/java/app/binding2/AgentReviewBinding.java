/*
 * Binds the agent review layout to a review model and a screen state. The constructor maps the
 * root's views into a bindings array, hands them to the base class and schedules a full rebind.
 * Setters and LiveData change callbacks then set bits in dirtyFlags and request a rebind.
 * executeBindings reads and clears those bits and updates only the submit button properties and
 * toolbar values whose inputs changed. The bits are: 1 title LiveData, 2 toolbar, 4 loading
 * LiveData, 8 enabled LiveData, 16 screen state, 32 review model and 64 full refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.DetailedItemBinding;
import app.factory.aggregate.AgentReviewState;
import app.factory.aggregate.AgentReviewViewModel;
import app.ids.ToolbarLayout;
import app.res.BR;
import app.res.ChatIds;
import app.res.ResourceIdsMain;
import br.com.miretec.chat.presentation.widget.AgentReviewWidget;
import br.com.miretec.designsystem.button.LoadingButton;
import designsystem.button.LoadingButtonUtilsKt;
import screen.ScreenState;

public class AgentReviewBinding extends AgentReviewBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Twelve binding slots: index 0 is the root container, 1 the submit button, 2 the included
    // toolbar, and 3 to 11 the views located by the IDs listed below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{2}, new int[]{ToolbarLayout.commonSimpleToolbar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ChatIds.agentReviewScroll, 3);
    VIEWS_WITH_IDS.put(ChatIds.agentReviewContent, 4);
    VIEWS_WITH_IDS.put(ChatIds.reviewWidget, 5);
    VIEWS_WITH_IDS.put(ChatIds.agentReviewTitle, 6);
    VIEWS_WITH_IDS.put(ChatIds.agentReviewList, 7);
    VIEWS_WITH_IDS.put(ChatIds.reviewGroup, 8);
    VIEWS_WITH_IDS.put(ChatIds.guidelineTop, 9);
    VIEWS_WITH_IDS.put(ChatIds.guidelineStart, 10);
    VIEWS_WITH_IDS.put(ChatIds.guidelineBottom, 11);
  }

  private final ConstraintLayout container2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 64; every
   * later read and write happens under synchronized(this).
   */
  private long dirtyFlags = -1L;

  public AgentReviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
  }

  private AgentReviewBinding(
          DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // Passes 4 local field slots, matching the four cases handled in onFieldChange.
    super(bindingComponent, root, 4, (Guideline) bindings[9], (Guideline) bindings[11],
            (ConstraintLayout) bindings[4], (Guideline) bindings[10], (Group) bindings[8],
            (AgentReviewWidget) bindings[5], (RecyclerView) bindings[7],
            (NestedScrollView) bindings[3], (LoadingButton) bindings[1],
            (DetailedItemBinding) bindings[2], (TextView) bindings[6]);
    this.container2 = (ConstraintLayout) bindings[0];
    this.container2.setTag(null);
    this.submitButton.setTag(null);
    // Links the included toolbar binding; executeBindings sets its values and then runs its own
    // binding pass.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but nothing is lost: bit 64 is part of every mask tested in
      // executeBindings.
      this.dirtyFlags = 64;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  /**
   * Each onChange handler reacts only to a whole-object change (BR._all), setting its bit and
   * returning true so a rebind is scheduled; any other field id returns false.
   */
  private boolean onChangeToolbar(DetailedItemBinding viewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleRes(LiveData<Integer> viewModelTitleRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 title
    // resource, 2 loading, 3 submit enabled; slot 1 is the toolbar binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleRes((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeToolbar((DetailedItemBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes its LiveData under the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.screenState routes to setViewModel and BR.viewModel to setReviewModel; any other id is
    // reported as not handled.
    if (BR.screenState == variableId) {
      setViewModel((ScreenState) variable);
    } else if (BR.viewModel == variableId) {
      setReviewModel((AgentReviewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ScreenState ViewModel) {
    // Bit 16 is tested only by the 0x50 mask, so a new screen state only re-sets the toolbar model
    // and leaves the submit button alone.
    this.viewModel = ViewModel;
    synchronized(this) {
      this.dirtyFlags |= 16;
    }
    notifyPropertyChanged(BR.screenState);
    super.requestRebind();
  }
  @Override
  public void setReviewModel(AgentReviewViewModel ReviewModel) {
    // Bit 32 is in every LiveData mask, so a new review model re-reads the title, loading and
    // enabled LiveData and re-registers all three; the toolbar model is not touched.
    this.reviewModel = ReviewModel;
    synchronized(this) {
      this.dirtyFlags |= 32;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelTitleResInt = 0;
    ScreenState viewModel = this.viewModel;
    AgentReviewViewModel reviewModel = this.reviewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
    LiveData<Integer> viewModelTitleRes = null;
    LiveData<Boolean> viewModelLoading = null;
    LiveData<Boolean> viewModelEnabled = null;
    AgentReviewState reviewModelUiState = null;
  
    // 0x6d is the union of the three LiveData masks below, so uiState is fetched once and shared
    // by them.
    if ((dirtyFlags & 0x6dL) != 0) {
  
        if (reviewModel != null) {
            // read reviewModel.getUiState()
            reviewModelUiState = reviewModel.getUiState();
        }
  
        // Example: when only the loading LiveData changes, flags are 4; 4 & 0x61 and 4 & 0x68 are
        // zero, so only the 0x64 branch runs and only setButtonLoading is called.
        if ((dirtyFlags & 0x61L) != 0) {
  
            if (reviewModelUiState != null) {
                // read reviewModel.uiState.titleResState
                viewModelTitleRes = reviewModelUiState.getTitleResState();
            }
            // Points slot 0 at the current LiveData, which is null when reviewModel or its uiState
            // is null; safeUnbox then turns a null LiveData or null value into 0.
            updateLiveDataRegistration(0, viewModelTitleRes);
    
            // read reviewModel.uiState.titleResState.getValue()
            viewModelTitleResInt = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
  
            if (reviewModelUiState != null) {
                // read reviewModel.uiState.loadingState
                viewModelLoading = reviewModelUiState.getLoadingState();
            }
            updateLiveDataRegistration(2, viewModelLoading);
    
            // read reviewModel.uiState.loadingState.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
  
            if (reviewModelUiState != null) {
                // read reviewModel.uiState.submitEnabledState
                viewModelEnabled = reviewModelUiState.getSubmitEnabledState();
            }
            updateLiveDataRegistration(3, viewModelEnabled);
    
            // read reviewModel.uiState.submitEnabledState.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
        }
    }
    // The same mask gates both computing and writing each value, so defaults of false or 0 are
    // never written for inputs that did not change.
    if ((dirtyFlags & 0x68L) != 0) {
        this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.submitButton.setText(viewModelTitleResInt);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        LoadingButtonUtilsKt.setButtonLoading(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    // The fixed toolbar strings and flags depend on no variable, so they are applied only on a
    // full refresh.
    if ((dirtyFlags & 0x40L) != 0) {
        this.toolbar.setName(getRoot().getResources().getString(ResourceIdsMain.reviewToolbarName));
        this.toolbar.setFlagOne(false);
        this.toolbar.setFlagTwo(true);
        this.toolbar.setFlagThree(true);
        this.toolbar.setFlagSix(false);
        this.toolbar.setFlagSeven(false);
        this.toolbar.setBrand(getRoot().getResources().getString(ResourceIdsMain.reviewToolbarBrand));
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // Runs on a new screen state or a full refresh; a null screen state is passed through as
        // is.
        this.toolbar.setModel(viewModel);
    }
    // Runs the toolbar's pending bindings after its values were set above, so it renders them in
    // this same pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
