/*
 * Binds the offline payment screen: a recycler of payment methods, a text view, and three included
 * layouts for loading, error and empty states. All of it is driven by one PaymentViewModel, a
 * header listener and an adapter. Setters mark a dirty bit and request a rebind. executeBindings
 * reads the view model's LiveData and registers each one in its own slot, so a later value change
 * returns through onFieldChange as a narrower bit. Each view update is guarded by a mask of the
 * bits it depends on, and the included bindings are invalidated, given the lifecycle owner and
 * flushed together with this one.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.binding6.ViewBindingKt;
import app.ids.ToolbarLayout;
import app.databinding10.DeprecatedCommonErrorStateBinding;
import app.databinding10.SingleIncludeBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.informative.PaymentSectionAdapter;
import app.callback6.ConfirmListener;
import app.payment.model.OfflinePaymentMethodModel;
import payment.BindingFlags;
import payment.LayoutIds;
import payment.presentation.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfflinePaymentBinding extends RecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes sit in slots 3, 4 and 5 of the mapped array, matched by position to the three
    // layout names and ids. No views are looked up by id, so slots 1 and 2 come from the binding
    // tags in the layout.
    sIncludes.setIncludes(0, new String[] {"common_loading_state", "deprecated_common_error_state", "offline_payment_empty_state"}, new int[] {3, 4, 5}, new int[] {ToolbarLayout.common_loading_state, ToolbarLayout.deprecated_common_error_state, LayoutIds.offlinePaymentEmptyState});
    sViewsWithIds = null;
  }

  /**
   * Holds the last list handed to the recycler, so that setBindableData receives the previous list
   * next to the new one.
   */
  private List<OfflinePaymentMethodModel> items;

  // Bits 0-6: observed fields; 7-9: header, filterItem, action; bit 10: invalidate all.
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRootLayout;

  private final TwoTextBinding mStateLayout;

  public OfflinePaymentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OfflinePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 local fields are slots 0 to 6, which onFieldChange dispatches on.
    super(bindingComponent, root, 7, ((DeprecatedCommonErrorStateBinding) (bindings[4])), ((SingleIncludeBinding) (bindings[3])), ((RecyclerView) (bindings[2])), ((TextView) (bindings[1])));
    this.setContainedBinding(this.toolbarState);
    this.mRootLayout = ((ConstraintLayout) (bindings[0]));
    this.mRootLayout.setTag(null);
    this.mStateLayout = ((TwoTextBinding) (bindings[5]));
    // Registering the included bindings as contained routes their rebind requests through this
    // binding.
    this.setContainedBinding(this.mStateLayout);
    this.setContainedBinding(this.toolbarModel);
    this.recycler.setTag(null);
    this.emptyText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      } 
    }
    // Pending work in any included binding also counts, because executeBindings flushes the
    // included bindings in the same pass.
    if(this.toolbarModel.hasPendingBindings()) {
      return true;
    } 
    if(this.toolbarState.hasPendingBindings()) {
      return true;
    } 
    if(this.mStateLayout.hasPendingBindings()) {
      return true;
    } 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 10 is set here, but every mask in executeBindings includes 1024, so one pass
      // refreshes all views. The included bindings are invalidated too, so that they also rebind
      // in full.
      this.mDirtyFlags = 1024;
    }
    this.toolbarModel.invalidateAll();
    this.toolbarState.invalidateAll();
    this.mStateLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to bit 1 << slot: a change in slot 0 sets 1, slot 3 sets 8 and slot 6 sets
    // 64. Slots 0, 1, 3, 5 and 6 hold the error message, loading, error, brands and wallet-visible
    // LiveData registered in executeBindings.
    switch(localFieldId) {
    case 0: 
      return this.onChangeTitle(((LiveData<String>)object), fieldId);
    case 1: 
      return this.onChangeIsEmpty(((LiveData<Boolean>)object), fieldId);
    case 2: 
      return this.onChangeEmptyStateModel(((DeprecatedCommonErrorStateBinding)object), fieldId);
    case 3: 
      return this.onChangeIsLoading(((LiveData<Boolean>)object), fieldId);
    case 4: 
      return this.onChangeErrorStateModel(((SingleIncludeBinding)object), fieldId);
    case 5: 
      return this.onChangeItems(((LiveData<List<OfflinePaymentMethodModel>>)object), fieldId);
    case 6: 
      return this.onChangeIsVisible(((LiveData<Boolean>)object), fieldId);
    default: 
      return false;
    
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData changes reach a binding only once it has a lifecycle owner, so the owner is passed
    // on to each included binding as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarModel.setLifecycleOwner(lifecycleOwner);
    this.toolbarState.setLifecycleOwner(lifecycleOwner);
    this.mStateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setAction(PaymentSectionAdapter action) {
    this.action = action;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 512;
    }
    this.notifyPropertyChanged(BindingFlags.action);
    super.requestRebind();
  }

  @Override
  public void setHeader(ConfirmListener header) {
    this.header = header;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 128;
    }
    this.notifyPropertyChanged(BindingFlags.header);
    super.requestRebind();
  }

  @Override
  public void setFilterItem(PaymentViewModel filterItem) {
    this.filterItem = filterItem;
    synchronized(this) {
      this.mDirtyFlags = mDirtyFlags | 256;
    }
    this.notifyPropertyChanged(BindingFlags.filterItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean filterItemIsLoading = null;
    String filterItemErrorMessage = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxFilterItemIsWalletHidden = false;

    Boolean filterItemIsError = null;
    ConfirmListener header = this.header;
    PaymentViewModel filterItem = this.filterItem;
    PaymentSectionAdapter action = this.action;
    List<OfflinePaymentMethodModel> itemsNewList = null;
    // 1152 is 1024 | 128, so the header is pushed on a full invalidate or after setHeader.
    long dirtyFlags16 = dirtyFlags & 1152;
    // 1387 is the sum of bit 10, filterItem (256) and the five LiveData bits 1, 2, 8, 32 and 64.
    // When only header or action changed, every LiveData lookup is skipped.
    if((dirtyFlags & 1387) != 0) {
      // 1281 is 1024 | 256 | 1: the message is re-read when the view model is replaced or its
      // error-message LiveData (slot 0) fires. The next four blocks follow the same pattern with
      // bits 2, 8, 32 and 64.
      if((dirtyFlags & 1281) != 0) {
        LiveData<String> filterItemErrorMessageLiveData = null;
        if(filterItem != null) {
          filterItemErrorMessageLiveData = filterItem.getErrorMessage();
        } 
        // Registration runs even when the LiveData is null, which replaces whatever slot 0
        // observed for a previous view model.
        this.updateLiveDataRegistration(0, filterItemErrorMessageLiveData);
        if(filterItemErrorMessageLiveData != null) {
          filterItemErrorMessage = filterItemErrorMessageLiveData.getValue();
        } 
      } 
      if((dirtyFlags & 1282) != 0) {
        LiveData<Boolean> filterItemIsLoadingLiveData = null;
        if(filterItem != null) {
          filterItemIsLoadingLiveData = filterItem.isLoading();
        } 
        this.updateLiveDataRegistration(1, filterItemIsLoadingLiveData);
        if(filterItemIsLoadingLiveData != null) {
          filterItemIsLoading = filterItemIsLoadingLiveData.getValue();
        } 
      } 
      if((dirtyFlags & 1288) != 0) {
        LiveData<Boolean> filterItemIsErrorLiveData = null;
        if(filterItem != null) {
          filterItemIsErrorLiveData = filterItem.isError();
        } 
        this.updateLiveDataRegistration(3, filterItemIsErrorLiveData);
        if(filterItemIsErrorLiveData != null) {
          filterItemIsError = filterItemIsErrorLiveData.getValue();
        } 
      } 
      if((dirtyFlags & 1312) != 0) {
        LiveData<List<OfflinePaymentMethodModel>> filterItemBrandsLiveData = null;
        if(filterItem != null) {
          filterItemBrandsLiveData = filterItem.getBrands();
        } 
        this.updateLiveDataRegistration(5, filterItemBrandsLiveData);
        if(filterItemBrandsLiveData != null) {
          itemsNewList = filterItemBrandsLiveData.getValue();
        } 
      } 
      if((dirtyFlags & 1344) != 0) {
        LiveData<Boolean> filterItemIsWalletVisibleLiveData = null;
        if(filterItem != null) {
          filterItemIsWalletVisibleLiveData = filterItem.isWalletVisible();
        } 
        this.updateLiveDataRegistration(6, filterItemIsWalletVisibleLiveData);
        // safeUnbox turns a null Boolean into false. With no view model, no LiveData or no value,
        // the flag becomes true; a true wallet-visible value gives false.
        androidxDatabindingViewDataBindingSafeUnboxFilterItemIsWalletHidden = !ViewDataBinding.safeUnbox(filterItemIsWalletVisibleLiveData != null ? filterItemIsWalletVisibleLiveData.getValue() : null);
      } 
    } 
    if(dirtyFlags16 != 0) {
      this.toolbarState.setActions(header);
    } 
    if((dirtyFlags & 1288) != 0) {
      this.toolbarState.setErrorVisible(filterItemIsError);
    } 
    if((dirtyFlags & 1280) != 0) {
      // 1280 is 1024 | 256. The included empty-state binding gets the view model only when the
      // view model is replaced or on a full invalidate, not on LiveData changes.
      this.mStateLayout.setPaymentViewModel(filterItem);
    } 
    if((dirtyFlags & 1282) != 0) {
      this.toolbarModel.setLoading(filterItemIsLoading);
    } 
    if((dirtyFlags & 1536) != 0) {
      this.recycler.setAdapter(action);
    } 
    if((dirtyFlags & 1312) != 0) {
      // this.items still holds the previous list here, because it is updated only at the end of
      // the pass.
      ViewBindingKt.setBindableData(this.recycler, this.items, itemsNewList);
    } 
    if((dirtyFlags & 1281) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, filterItemErrorMessage);
    } 
    if((dirtyFlags & 1344) != 0) {
      ViewExtensionsKt.setVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxFilterItemIsWalletHidden);
    } 
    if((dirtyFlags & 1312) != 0) {
      // Assigned after both recycler updates, so the stored list becomes the old list for the next
      // setBindableData call.
      this.items = itemsNewList;
    } 
    // Included bindings run last, after receiving this pass's values, so they bind the new state
    // in the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbarModel);
    ViewDataBinding.executeBindingsOn(this.toolbarState);
    ViewDataBinding.executeBindingsOn(this.mStateLayout);
  }

  private boolean onChangeErrorStateModel(SingleIncludeBinding ErrorStateModel2, int fieldId) {
    // Only a BindingFlags.all notification counts. It sets 16, which makes hasPendingBindings
    // report true; other field ids leave the flags alone.
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 16;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeEmptyStateModel(DeprecatedCommonErrorStateBinding EmptyStateModel2, int fieldId) {
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 4;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeIsVisible(LiveData<Boolean> liveData, int fieldId) {
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 64;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeItems(LiveData<List<OfflinePaymentMethodModel>> liveData, int fieldId) {
    // Returning true reports the change as handled and asks for a rebind; other field ids return
    // false.
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 32;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeIsLoading(LiveData<Boolean> liveData, int fieldId) {
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 8;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeIsEmpty(LiveData<Boolean> liveData, int fieldId) {
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 2;
      }
      return true;
    } 
    return false;
  }

  private boolean onChangeTitle(LiveData<String> liveData, int fieldId) {
    if(fieldId == BindingFlags.all) {
      synchronized(this) {
        this.mDirtyFlags = mDirtyFlags | 1;
      }
      return true;
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingFlags.action == variableId) {
      setAction((PaymentSectionAdapter) variable);
    } else if (BindingFlags.header == variableId) {
      setHeader((ConfirmListener) variable);
    } else if (BindingFlags.filterItem == variableId) {
      setFilterItem((PaymentViewModel) variable);
    } else {
      // Returns false for ids other than action, header and filterItem, so the caller knows the
      // variable is not bound here.
      variableSet = false;
    }
    return variableSet;
  }
}
