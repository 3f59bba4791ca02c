/*
 * Binds the payment resume content panel. It reads three LiveData values from the view model's
 * view state to set the subtitle text, the root's visibility and the action button's loading
 * state. It passes the listener and view model to three included bindings, and it dispatches the
 * confirm action when the action button is clicked. Setters, included-binding changes and LiveData
 * changes each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, re-reads only the LiveData whose masks they hit, sets its own views, and then runs the
 * included bindings' pending work in the same pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.LayoutIds;
import app.res.ids5.ViewIds;
import app.resume.PageContent;
import app.resume.ResumeAction;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import br.com.miretec.designsystem.button.LoadingButton;
import designsystem.button.LoadingButtonUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoucherPaymentResumeSummaryBinding
  extends DetailPanelBinding
  implements ItemClickListener.ClickCallback
{
  /**
   * The array has ten mapped slots: 0 is the root, 1 the subtitle text, 2 the action button, 3 to
   * 5 the included layouts, and 6 to 9 plain views found by id.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  private final View.OnClickListener mCallback;
  /**
   * Bits: 0x1 merchant cell binding, 0x2 content LiveData, 0x4 result-shown LiveData, 0x8 error
   * state binding, 0x10 in-progress LiveData, 0x20 page list binding, 0x40 state model, 0x80
   * listener, 0x100 view model, 0x200 full rebind.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  
  static
  {
    // Included layouts fill slots 3, 4 and 5. The constructor casts slot 3 to
    // VoucherErrorStateBinding, slot 4 to AbstractPageListBinding and slot 5 to
    // VoucherMerchantCellBinding.
    INCLUDES.setIncludes(0, new String[] { "ifood_voucher_payment_resume_merchant_cell", "ifood_voucher_payment_resume_wallet_cell", "voucher_document" }, new int[] { 3, 4, 5 }, new int[] { LayoutIds.MERCHANT_CELL, LayoutIds.WALLET_CELL, LayoutIds.DOCUMENT });
    // Views with ids but no expressions take slots 6 to 9, and the constructor passes them to the
    // superclass by slot.
    VIEW_IDS.put(ViewIds.BACKGROUND, 6);
    VIEW_IDS.put(ViewIds.TITLE_TEXT, 7);
    VIEW_IDS.put(ViewIds.DIVIDER, 8);
    VIEW_IDS.put(ViewIds.FOOTER, 9);
  }
  
  public VoucherPaymentResumeSummaryBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
  }
  
  private VoucherPaymentResumeSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Local field count 6 gives slots 0 to 5, which onFieldChange uses. The superclass receives
    // the views in its own argument order, not in slot order.
    super(bindingComponent, root, 6, (VoucherMerchantCellBinding)bindings[5], (View)bindings[8], (VoucherErrorStateBinding)bindings[3], (TextView)bindings[7], (LoadingButton)bindings[2], (TextView)bindings[1], (View)bindings[6], (AbstractPageListBinding)bindings[4], (View)bindings[9]);
    setContainedBinding(this.toolbar);
    this.mRoot = ((ConstraintLayout)bindings[0]);
    this.mRoot.setTag(null);
    setContainedBinding(this.searchBar);
    this.actionButton.setTag(null);
    this.subtitleText.setTag(null);
    setContainedBinding(this.statusView);
    setRootTag(root);
    // The click listener has this binding as callback and id 1. It is attached to the action
    // button only on a full rebind.
    this.mCallback = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  /**
   * LiveData handlers are keyed by slot, not by what they watch. Slot 4 (this handler, bit 0x10)
   * holds in-progress, slot 2 (bit 0x4) holds result-shown, and slot 1 (bit 0x2) holds the
   * show-document-dialog content.
   */
  private boolean onButtonEnabledChanged(LiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * The included-binding handlers set bits 0x20, 0x8 and 0x1, which no mask in executeBindings
   * reads. The rebind they request still runs executeBindingsOn for the children.
   */
  private boolean onDocumentChanged(AbstractPageListBinding binding, int fieldId)
  {
    if (fieldId == BindingIds.ALL) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onErrorStateChanged(VoucherErrorStateBinding binding, int fieldId)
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
  
  private boolean onLoadingChanged(LiveData<Boolean> liveData, int fieldId)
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
  
  private boolean onMerchantCellChanged(VoucherMerchantCellBinding binding, int fieldId)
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
  
  private boolean onSummaryChanged(MutableLiveData<PageContent> liveData, int fieldId)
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
    // Checks this binding's own bits first, then each included binding.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.searchBar.hasPendingBindings()) {
      return true;
    }
    if (this.statusView.hasPendingBindings()) {
      return true;
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only 0x200 is kept, which is enough because each mask in executeBindings includes it; the
      // children are fully invalidated as well.
      this.mDirtyFlags = 512L;
    }
    this.searchBar.invalidateAll();
    this.statusView.invalidateAll();
    this.toolbar.invalidateAll();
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
      return onMerchantCellChanged((VoucherMerchantCellBinding)object, fieldId);
    case 1: 
      return onSummaryChanged((MutableLiveData)object, fieldId);
    case 2: 
      return onLoadingChanged((LiveData)object, fieldId);
    case 3: 
      return onErrorStateChanged((VoucherErrorStateBinding)object, fieldId);
    case 4: 
      return onButtonEnabledChanged((LiveData)object, fieldId);
    case 5: 
      return onDocumentChanged((AbstractPageListBinding)object, fieldId);
    }
  }
  
  @Override
  public final void onItemClick(int id, View view)
  {
    // stateModel is read only here, because bit 0x40 from setStateModel is in no mask; a new
    // action therefore takes effect at the next click. The action is dispatched even if null, and
    // only a missing view model skips it.
    ResumeAction.Confirm confirm = this.stateModel;
    QuavoNorPaymentResumeViewModel currentViewModel = this.viewModel;
    if (currentViewModel != null) {
      currentViewModel.dispatchViewAction(confirm);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // MERCHANT_LISTENER maps to setListener and DOCUMENT_LISTENER to setStateModel. Unknown ids
    // return false.
    if (BindingIds.MERCHANT_LISTENER == variableId) {
      setListener((ResumeAction.Proceed) variable);
    } else if (BindingIds.DOCUMENT_LISTENER == variableId) {
      setStateModel((ResumeAction.Confirm) variable);
    } else if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((QuavoNorPaymentResumeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // The owner is passed to each included binding so their LiveData observers share it.
    super.setLifecycleOwner(lifecycleOwner);
    this.searchBar.setLifecycleOwner(lifecycleOwner);
    this.statusView.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setListener(ResumeAction.Proceed proceed)
  {
    this.actionHandler = proceed;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(BindingIds.MERCHANT_LISTENER);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(QuavoNorPaymentResumeViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }
  
  @Override
  public void setStateModel(ResumeAction.Confirm confirm)
  {
    this.stateModel = confirm;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BindingIds.DOCUMENT_LISTENER);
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
    ResumeAction.Proceed proceed = this.actionHandler;
    QuavoNorPaymentResumeViewModel currentViewModel = this.viewModel;
    // 0x280 = full rebind | listener, so the toolbar binding gets the listener only when the
    // listener changed or a full rebind is pending.
    long listenerFlags = 0x280 & dirtyFlags;
    Boolean visible;
    String subtitle;
    boolean loading;
    // 0x316 joins view model, full rebind and the three LiveData bits. The view state is fetched
    // once, and each inner mask decides which LiveData to re-read. Example: an in-progress change
    // sets 0x10; 0x316 & 0x10 is nonzero, 0x302 and 0x304 miss and 0x310 hits, so only the
    // button's loading state is read and applied.
    if ((0x316 & dirtyFlags) != 0L)
    {
      ResumeViewModel viewState;
      if (currentViewModel != null) {
        viewState = currentViewModel.getViewState();
      } else {
        viewState = null;
      }
      if ((dirtyFlags & 0x302) != 0L)
      {
        LiveData contentData;
        if (viewState != null) {
          contentData = viewState.getShowDocumentDialog();
        } else {
          contentData = null;
        }
        // Slot 1 is re-registered to the current LiveData, or cleared with null, so a new view
        // model moves the observer.
        updateLiveDataRegistration(1, contentData);
        PageContent content;
        if (contentData != null) {
          content = (PageContent)contentData.getValue();
        } else {
          content = null;
        }
        if (content != null) {
          // The subtitle is the content's amount. It is null when the view model, view state,
          // LiveData or value is missing.
          subtitle = content.getAmount();
        } else {
          subtitle = null;
        }
      }
      else
      {
        subtitle = null;
      }
      if ((dirtyFlags & 0x304) != 0L)
      {
        LiveData<Boolean> shownData;
        if (viewState != null) {
          shownData = viewState.getResultShown();
        } else {
          shownData = null;
        }
        updateLiveDataRegistration(2, shownData);
        if (shownData != null) {
          visible = shownData.getValue();
        } else {
          visible = null;
        }
      }
      else
      {
        visible = null;
      }
      if ((dirtyFlags & 0x310) != 0L)
      {
        LiveData<Boolean> progressData;
        if (viewState != null) {
          progressData = viewState.getInProgress();
        } else {
          progressData = null;
        }
        updateLiveDataRegistration(4, progressData);
        // safeUnbox turns a null value into false, so the button stops loading when no value is
        // known.
        loading = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
      }
      else
      {
        loading = false;
      }
    }
    else
    {
      subtitle = null;
      visible = null;
      loading = false;
    }
    if (listenerFlags != 0L) {
      this.toolbar.setMerchantListener(proceed);
    }
    // All three included bindings receive the same view model.
    if ((0x300 & dirtyFlags) != 0L)
    {
      this.toolbar.setViewModel(currentViewModel);
      this.searchBar.setViewModel(currentViewModel);
      this.statusView.setViewModel(currentViewModel);
    }
    if ((0x304 & dirtyFlags) != 0L) {
      // visible may be null and is passed to setVisible as is.
      ViewExtensionsKt.setVisible(this.mRoot, visible);
    }
    // The click listener is attached on each full rebind and left in place otherwise.
    if ((0x200 & dirtyFlags) != 0L) {
      this.actionButton.setOnClickListener(this.mCallback);
    }
    if ((dirtyFlags & 0x310) != 0L) {
      LoadingButtonUtilsKt.setButtonLoading(this.actionButton, loading);
    }
    if ((dirtyFlags & 0x302) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    // Pending work in the included bindings runs after this binding's own values are set, in the
    // same pass.
    ViewDataBinding.executeBindingsOn(this.searchBar);
    ViewDataBinding.executeBindingsOn(this.statusView);
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
