/*
 * Binds one document row. It reads a DocumentState from the view model's view state and writes its
 * header, document text, content description and checkout flag into the name and status text
 * views. Clicks on the root are forwarded to the view model as the merchant listener action. Each
 * setter and the LiveData handler ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags in one synchronized step and updates only the
 * views whose bits were set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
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
import app.resume.DocumentState;
import app.resume.ResumeAction;
import app.resume.ResumeViewModel;
import app.resume.QuavoNorPaymentResumeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoucherDocumentBinding
  extends VoucherMerchantCellBinding
  implements ItemClickListener.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  private final View.OnClickListener mCallback;
  /**
   * Bits: 0x1 document LiveData, 0x2 merchant listener, 0x4 view model, 0x8 full rebind from
   * invalidateAll. The -1 start value is replaced when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  
  static
  {
    // The detail text view has no binding expression, so it is found by id and placed at slot 3 of
    // the four-slot array that mapBindings returns.
    VIEW_IDS.put(ViewIds.MERCHANT_DETAIL, 3);
  }
  
  public VoucherDocumentBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }
  
  private VoucherDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Local field count 1 gives the single LiveData slot 0. Slots 1 and 2 hold the name and status
    // views, and slot 3 holds the id-mapped detail view.
    super(bindingComponent, root, 1, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    this.merchantNameView.setTag(null);
    this.merchantStatusView.setTag(null);
    this.mRoot = ((ConstraintLayout)bindings[0]);
    this.mRoot.setTag(null);
    setRootTag(root);
    // The click listener is created with this binding as callback and id 1. It is attached to the
    // root only when executeBindings sees bit 0x8, which first happens after the invalidateAll
    // below.
    this.mCallback = new ItemClickListener(this, 1);
    // Sets bit 0x8 so the first executeBindings binds every view and attaches the click listener.
    invalidateAll();
  }
  
  /**
   * Reached through onFieldChange for local field 0. Only a whole-object change (BindingIds.ALL)
   * marks the document bit and reports that a rebind is needed.
   */
  private boolean onDocumentChanged(MutableLiveData<DocumentState> liveData, int fieldId)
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
      // This is an assignment, not an OR, so earlier bits are dropped; that is enough because 0x8
      // is in every mask executeBindings checks.
      this.mDirtyFlags = 8L;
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
      return onDocumentChanged((MutableLiveData)object, fieldId);
    }
  }
  
  @Override
  public final void onItemClick(int id, View view)
  {
    // Both fields are read once. The listener is dispatched even if null, and only a missing view
    // model skips the dispatch; the click id and view are not used.
    ResumeAction.Proceed merchantListener = this.mMerchantListener;
    QuavoNorPaymentResumeViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.dispatchViewAction(merchantListener);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids this layout does not declare. A value of the wrong type throws
    // ClassCastException from the cast.
    boolean variableSet = true;
    if (BindingIds.MERCHANT_LISTENER == variableId) {
      setMerchantListener((ResumeAction.Proceed) variable);
    } else if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((QuavoNorPaymentResumeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMerchantListener(ResumeAction.Proceed proceed)
  {
    this.mMerchantListener = proceed;
    synchronized (this)
    {
      // Bit 0x2 is in no mask of executeBindings, so a new listener triggers a rebind but changes
      // no view. The listener is read at click time.
      this.mDirtyFlags |= 0x2;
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
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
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
    String contentDescription = null;
    // 0xD = 0x1 | 0x4 | 0x8, so a document change, a new view model or a full rebind all reload
    // the document. Example: setViewModel sets 0x4, and 0x4 & 0xD = 0x4, so the document is read
    // and the views are updated.
    long documentFlags = 0xD & dirtyFlags;
    String nameText;
    String statusText;
    if (documentFlags != 0L)
    {
      ResumeViewModel viewState;
      if (viewModel != null) {
        viewState = viewModel.getViewState();
      } else {
        viewState = null;
      }
      LiveData documentData;
      if (viewState != null) {
        documentData = viewState.getSetDocument();
      } else {
        documentData = null;
      }
      // Re-registers slot 0 against the current LiveData, so a changed view model or view state
      // moves the observer; null unregisters it.
      updateLiveDataRegistration(0, documentData);
      DocumentState documentState;
      if (documentData != null) {
        documentState = (DocumentState)documentData.getValue();
      } else {
        documentState = null;
      }
      // With no view model, view state or value, both texts become null and visibility stays
      // false, which clears the views.
      if (documentState != null)
      {
        statusText = documentState.getDocument();
        contentDescription = documentState.getContent();
        statusVisible = documentState.getShowCheckout();
        nameText = documentState.getHeader();
      }
      else
      {
        statusText = null;
        nameText = null;
      }
    }
    else
    {
      statusText = null;
      nameText = null;
    }
    if (documentFlags != 0L)
    {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.merchantNameView.setContentDescription(contentDescription);
      }
      TextViewBindingAdapter.setText(this.merchantNameView, nameText);
      TextViewBindingAdapter.setText(this.merchantStatusView, statusText);
      ViewExtensionsKt.setVisible(this.merchantStatusView, statusVisible);
    }
    // The click listener is attached only on a full rebind; other rebinds leave it as it is.
    if ((dirtyFlags & 0x8) != 0L) {
      this.mRoot.setOnClickListener(this.mCallback);
    }
  }
}
