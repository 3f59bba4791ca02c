/*
 * Binds the payment resume screen. It holds three included bindings and a loading view, passes its
 * listeners, view model and loading state down to the included bindings, and shows the loading
 * view from the view state's loading LiveData. Each setter, and each change in an included binding
 * or in the observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, pushes only the changed values, and then runs the included bindings'
 * pending work in the same pass. Lifecycle owner, invalidation and pending checks are forwarded to
 * all three included bindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.res.ids5.BindingIds;
import app.res.ids5.LayoutIds;
import app.res.ids5.StringIds;
import app.resume.ResumeAction;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import br.com.miretec.designsystem.LoadingView;
import screen.ScreenState;
import app.ids.ToolbarLayout;

public class VoucherPaymentResumeFragmentBinding
  extends VoucherPaymentResumeBinding
{
  /**
   * The array has five mapped slots: 0 is the root, 1 the loading view, and 2 to 4 the included
   * layouts set up in the static block.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray VIEW_IDS;
  /**
   * Bits: 0x1 merchant cell, 0x2 loading LiveData, 0x4 error state, 0x8 wallet cell, 0x10 document
   * listener, 0x20 merchant listener, 0x40 wallet listener, 0x80 loading state, 0x100 view model,
   * 0x200 full rebind.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  
  static
  {
    // Included layouts go under root slot 0 and fill slots 2, 3 and 4 of the mapped array. The
    // constructor casts slot 2 to the error state binding, slot 3 to the merchant cell binding and
    // slot 4 to the wallet cell binding.
    INCLUDES.setIncludes(0, new String[] { "common_simple_toolbar", "ifood_voucher_payment_resume_content", "ifood_voucher_payment_resume_error_state" }, new int[] { 2, 3, 4 }, new int[] { ToolbarLayout.TOOLBAR, LayoutIds.PAYMENT_RESUME_CONTENT, LayoutIds.PAYMENT_RESUME_ERROR_STATE });
    VIEW_IDS = null;
  }
  
  public VoucherPaymentResumeFragmentBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }
  
  private VoucherPaymentResumeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Local field count 4 covers slots 0 to 3 in onFieldChange: merchant cell, loading LiveData,
    // error state and wallet cell.
    super(bindingComponent, root, 4, (DetailPanelBinding)bindings[3], (WellaRiaCellBinding)bindings[4], (LoadingView)bindings[1], (DetailedItemBinding)bindings[2]);
    // Marks each included binding as contained in this one, so their rebind requests run through
    // this binding's executeBindings.
    setContainedBinding(this.merchantCellBinding);
    setContainedBinding(this.walletCellBinding);
    this.loadingView.setTag(null);
    this.mRoot = ((ConstraintLayout)bindings[0]);
    this.mRoot.setTag(null);
    setContainedBinding(this.errorStateBinding);
    setRootTag(root);
    // Sets the full-rebind bit here and in the included bindings, so the first pass binds
    // everything.
    invalidateAll();
  }
  
  /**
   * Handles local field 1, the loading LiveData. Only a whole-object change (BindingIds.ALL) sets
   * bit 0x2 and asks for a rebind.
   */
  private boolean onBalanceChanged(LiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  /**
   * The included-binding handlers follow the same rule with their own bits: error state 0x4,
   * merchant cell 0x1 and wallet cell 0x8. These bits are in no mask of executeBindings, but the
   * rebind they request still runs executeBindingsOn for each child.
   */
  private boolean onErrorChanged(DetailedItemBinding binding, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onMerchantChanged(DetailPanelBinding binding, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onWalletChanged(WellaRiaCellBinding binding, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Checks this binding's own bits first, then each included binding; pending work in any of
    // them counts as pending here.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.errorStateBinding.hasPendingBindings()) {
      return true;
    }
    if (this.merchantCellBinding.hasPendingBindings()) {
      return true;
    }
    if (this.walletCellBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 0x200 drops other bits, which is enough because every mask in executeBindings
      // includes 0x200. The included bindings are invalidated too, so they rebind fully when
      // executeBindingsOn runs.
      this.mDirtyFlags = 512L;
    }
    this.errorStateBinding.invalidateAll();
    this.merchantCellBinding.invalidateAll();
    this.walletCellBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default: 
      return false;
    case 0: 
      return onMerchantChanged((DetailPanelBinding)object, fieldId);
    case 1: 
      return onBalanceChanged((LiveData)object, fieldId);
    case 2: 
      return onErrorChanged((DetailedItemBinding)object, fieldId);
    case 3: 
      return onWalletChanged((WellaRiaCellBinding)object, fieldId);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    if (BindingIds.DOCUMENT_LISTENER == variableId) {
      setDocumentListener((ResumeAction.Confirm)variable);
    } else if (BindingIds.LOADING_STATE == variableId) {
      setLoadingState((ScreenState)variable);
    } else if (BindingIds.MERCHANT_LISTENER == variableId) {
      setMerchantListener((ResumeAction.Proceed)variable);
    } else if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((QuavoNorPaymentResumeViewModel)variable);
    } else if (BindingIds.WALLET_LISTENER == variableId) {
      setWalletListener((ResumeAction.LoadPaymentResume)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // LiveData observation needs a lifecycle owner, so the same owner is passed to each included
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
    this.merchantCellBinding.setLifecycleOwner(lifecycleOwner);
    this.walletCellBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setMerchantListener(ResumeAction.Proceed proceed)
  {
    // Every setter follows one order: store the field, OR its bit under the lock, notify observers
    // of the variable, then request a rebind. The bit is what makes executeBindings push the new
    // value.
    this.mMerchantListener = proceed;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(BindingIds.MERCHANT_LISTENER);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(QuavoNorPaymentResumeViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }
  
  @Override
  public void setDocumentListener(ResumeAction.Confirm confirm)
  {
    this.mDocumentListener = confirm;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(BindingIds.DOCUMENT_LISTENER);
    super.requestRebind();
  }
  
  @Override
  public void setLoadingState(ScreenState screenState)
  {
    this.mLoadingState = screenState;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(BindingIds.LOADING_STATE);
    super.requestRebind();
  }
  
  @Override
  public void setWalletListener(ResumeAction.LoadPaymentResume loadPaymentResume)
  {
    this.mWalletListener = loadPaymentResume;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BindingIds.WALLET_LISTENER);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    // Take the pending dirty flags and reset them
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ResumeAction.Confirm documentListener = this.mDocumentListener;
    ResumeAction.Proceed merchantListener = this.mMerchantListener;
    ResumeAction.LoadPaymentResume walletListener = this.mWalletListener;
    ScreenState loadingState = this.mLoadingState;
    QuavoNorPaymentResumeViewModel viewModel = this.mViewModel;
    // Each mask pairs one variable's bit with 0x200, so a value is pushed when it changed or on a
    // full rebind. Example: setWalletListener sets 0x40, and 0x40 & 0x240 = 0x40, so only the
    // wallet cell receives the listener.
    long documentFlags = dirtyFlags & 0x210;
    long merchantFlags = dirtyFlags & 0x220;
    long walletFlags = dirtyFlags & 0x240;
    long loadingStateFlags = dirtyFlags & 0x280;
    Boolean loading = null;
    // 0x302 = full rebind | view model | loading LiveData. A new view model re-reads the LiveData
    // and moves the slot 1 observer, while a LiveData change only re-reads the value.
    long loadingFlags = dirtyFlags & 0x302;
    if (loadingFlags != 0L)
    {
      ResumeViewModel viewState;
      if (viewModel != null) {
        viewState = viewModel.getViewState();
      } else {
        viewState = null;
      }
      LiveData<Boolean> loadingData;
      if (viewState != null) {
        loadingData = viewState.getLoading();
      } else {
        loadingData = null;
      }
      // Registering null in slot 1 drops any earlier observer, as happens when the view model is
      // cleared.
      updateLiveDataRegistration(1, loadingData);
      if (loadingData != null) {
        loading = loadingData.getValue();
      }
    }
    if (merchantFlags != 0L) {
      this.merchantCellBinding.setListener(merchantListener);
    }
    // Both cells receive the same view model whenever it changes or a full rebind is pending.
    if ((dirtyFlags & 0x300) != 0L)
    {
      this.merchantCellBinding.setViewModel(viewModel);
      this.walletCellBinding.setViewModel(viewModel);
    }
    if (documentFlags != 0L) {
      this.merchantCellBinding.setStateModel(documentListener);
    }
    if (walletFlags != 0L) {
      this.walletCellBinding.setWalletListener(walletListener);
    }
    if (loadingFlags != 0L) {
      // loading may be null when there is no view model, view state or value; it is passed on as
      // is.
      ViewExtensionsKt.setVisible(this.loadingView, loading);
    }
    if (loadingStateFlags != 0L) {
      this.errorStateBinding.setModel(loadingState);
    }
    if ((dirtyFlags & 0x200) != 0L)
    {
      // Set only on a full rebind: the error state gets a fixed false flag and the brand string
      // from the root's resources.
      this.errorStateBinding.setFlagSeven(Boolean.FALSE);
      this.errorStateBinding.setBrand(getRoot().getResources().getString(StringIds.BRAND));
    }
    // Runs each included binding's pending bindings now, after the values above are set, so the
    // children show the new values in this same pass.
    ViewDataBinding.executeBindingsOn(this.errorStateBinding);
    ViewDataBinding.executeBindingsOn(this.merchantCellBinding);
    ViewDataBinding.executeBindingsOn(this.walletCellBinding);
  }
}
