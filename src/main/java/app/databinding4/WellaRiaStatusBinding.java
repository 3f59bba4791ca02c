/*
 * Binds the wallet cell. The root's visibility follows the view state's error LiveData, while the
 * title, subtitle and status visibility follow an ErrorState LiveData. Clicks on the status view
 * dispatch the wallet listener action to the view model. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads only the
 * LiveData whose masks were hit, and moves each observer to the current view state.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import app.resume.ErrorState;
import app.resume.ResumeAction;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WellaRiaStatusBinding
  extends WellaRiaCellBinding
  implements ItemClickListener.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  private final View.OnClickListener mCallback;
  /**
   * Bits: 0x1 error LiveData, 0x2 ErrorState LiveData, 0x4 wallet listener, 0x8 view model, 0x10
   * full rebind. The constructor's invalidateAll replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  
  static
  {
    // The icon has no expression, so it is found by id and placed in slot 4 of five.
    VIEW_IDS.put(ViewIds.WALLET_ICON, 4);
  }
  
  public WellaRiaStatusBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }
  
  private WellaRiaStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot order differs from argument order: slot 4 is the icon, 2 the title, 1 the subtitle and
    // 3 the status. Local field count 2 gives LiveData slots 0 and 1.
    super(bindingComponent, root, 2, (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
    this.mRoot = ((ConstraintLayout)bindings[0]);
    this.mRoot.setTag(null);
    this.walletTitleView.setTag(null);
    this.walletSubtitleView.setTag(null);
    this.walletStatusView.setTag(null);
    setRootTag(root);
    this.mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * Handles slot 0, which executeBindings registers with the view state's error LiveData. A
   * whole-object change sets 0x1.
   */
  private boolean onBalanceChanged(LiveData<Boolean> liveData, int fieldId)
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
  
  /**
   * Handles slot 1, which is registered with getSetDocumentAndCheckout. A whole-object change sets
   * 0x2.
   */
  private boolean onStatusChanged(MutableLiveData<ErrorState> liveData, int fieldId)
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
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x10 alone is enough because each mask in executeBindings includes it.
      this.mDirtyFlags = 16L;
    }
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
      return onBalanceChanged((LiveData)object, fieldId);
    case 1: 
      return onStatusChanged((MutableLiveData)object, fieldId);
    }
  }
  
  @Override
  public final void onItemClick(int id, View view)
  {
    // The wallet listener is read only here; bit 0x4 is in no mask, so setting it changes no view.
    // It is dispatched even if null, and only a missing view model skips it.
    ResumeAction.LoadPaymentResume walletListener = this.mWalletListener;
    QuavoNorPaymentResumeViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.dispatchViewAction(walletListener);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((QuavoNorPaymentResumeViewModel) variable);
    } else if (BindingIds.WALLET_LISTENER == variableId) {
      setWalletListener((ResumeAction.LoadPaymentResume) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(QuavoNorPaymentResumeViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }
  
  @Override
  public void setWalletListener(ResumeAction.LoadPaymentResume loadPaymentResume)
  {
    this.mWalletListener = loadPaymentResume;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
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
    QuavoNorPaymentResumeViewModel viewModel = this.mViewModel;
    boolean statusVisible = false;
    Boolean visible = null;
    String title;
    String subtitle;
    // 0x1B = 0x10 | 0x8 | 0x2 | 0x1: a full rebind, a new view model or either LiveData. Example:
    // an ErrorState change sets 0x2; 0x19 misses and 0x1A hits, so only the texts and the status
    // visibility are rebuilt while the root visibility is left alone.
    if ((0x1B & dirtyFlags) != 0L)
    {
      ResumeViewModel viewState;
      if (viewModel != null) {
        viewState = viewModel.getViewState();
      } else {
        viewState = null;
      }
      if ((dirtyFlags & 0x19) != 0L)
      {
        LiveData<Boolean> errorData;
        if (viewState != null) {
          errorData = viewState.getError();
        } else {
          errorData = null;
        }
        // Moves the slot 0 observer to the current LiveData, or removes it when that is null.
        updateLiveDataRegistration(0, errorData);
        if (errorData != null) {
          visible = errorData.getValue();
        } else {
          visible = null;
        }
      }
      else
      {
        visible = null;
      }
      if ((dirtyFlags & 0x1A) != 0L)
      {
        LiveData stateData;
        if (viewState != null) {
          stateData = viewState.getSetDocumentAndCheckout();
        } else {
          stateData = null;
        }
        updateLiveDataRegistration(1, stateData);
        ErrorState errorState;
        if (stateData != null) {
          errorState = (ErrorState)stateData.getValue();
        } else {
          errorState = null;
        }
        // A null state clears both texts and hides the status view, since statusVisible keeps its
        // false start value.
        if (errorState != null)
        {
          statusVisible = errorState.getShowRetry();
          subtitle = errorState.getSubtitle();
          title = errorState.getTitle();
        }
        else
        {
          title = null;
          subtitle = null;
        }
      }
      else
      {
        title = null;
        subtitle = null;
      }
    }
    else
    {
      title = null;
      subtitle = null;
    }
    if ((0x19 & dirtyFlags) != 0L) {
      // visible may be null and is passed to setVisible as is.
      ViewExtensionsKt.setVisible(this.mRoot, visible);
    }
    if ((dirtyFlags & 0x1A) != 0L)
    {
      TextViewBindingAdapter.setText(this.walletTitleView, title);
      TextViewBindingAdapter.setText(this.walletSubtitleView, subtitle);
      ViewExtensionsKt.setVisible(this.walletStatusView, statusVisible);
    }
    // The click listener goes on the status view, and only on a full rebind.
    if ((dirtyFlags & 0x10) != 0L) {
      this.walletStatusView.setOnClickListener(this.mCallback);
    }
  }
}
