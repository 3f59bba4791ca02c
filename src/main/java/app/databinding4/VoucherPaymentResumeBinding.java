/*
 * Abstract base for the payment resume screen binding. It holds the included merchant, wallet and
 * error bindings, the loading view and five variables, and it inflates the layout. Concrete
 * bindings store each variable in the protected field from its abstract setter. The getters return
 * those fields, so a getter shows whatever the last setter call stored.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.res.ids5.LayoutIds;
import app.resume.ResumeAction;
import app.resume.QuavoNorPaymentResumeViewModel;
import br.com.miretec.designsystem.LoadingView;
import screen.ScreenState;

public abstract class VoucherPaymentResumeBinding
  extends ViewDataBinding
{
  public final DetailPanelBinding merchantCellBinding;
  protected ResumeAction.Confirm mDocumentListener;
  protected ScreenState mLoadingState;
  protected ResumeAction.Proceed mMerchantListener;
  protected QuavoNorPaymentResumeViewModel mViewModel;
  protected ResumeAction.LoadPaymentResume mWalletListener;
  public final LoadingView loadingView;
  public final DetailedItemBinding errorStateBinding;
  public final WellaRiaCellBinding walletCellBinding;
  
  protected VoucherPaymentResumeBinding(Object bindingComponent, View root, int localFieldCount, DetailPanelBinding detailPanelBinding, WellaRiaCellBinding wellaRiaCellBinding, LoadingView loadingView, DetailedItemBinding detailedItemBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.merchantCellBinding = detailPanelBinding;
    this.walletCellBinding = wellaRiaCellBinding;
    this.loadingView = loadingView;
    this.errorStateBinding = detailedItemBinding;
  }
  
  public static VoucherPaymentResumeBinding inflate(LayoutInflater inflater)
  {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static VoucherPaymentResumeBinding inflateWithComponent(LayoutInflater inflater, Object component)
  {
    // Inflates PAYMENT_RESUME with a null parent and attachToParent false. The returned root is
    // therefore in no view hierarchy, and the caller must add it to one. The cast relies on the
    // library creating a subclass of this type for that layout.
    return (VoucherPaymentResumeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_RESUME, null, false, component);
  }
  
  public abstract void setDocumentListener(ResumeAction.Confirm confirm);
  
  public abstract void setLoadingState(ScreenState screenState);
  
  public abstract void setMerchantListener(ResumeAction.Proceed proceed);
  
  public abstract void setViewModel(QuavoNorPaymentResumeViewModel viewModel);
  
  public abstract void setWalletListener(ResumeAction.LoadPaymentResume loadPaymentResume);

  /**
   * Each getter returns the stored field, which stays null until the matching setter runs.
   */
  public ResumeAction.Confirm getDocumentListener() {
    return mDocumentListener;
  }

  public ScreenState getLoadingState() {
    return mLoadingState;
  }

  public ResumeAction.Proceed getMerchantListener() {
    return mMerchantListener;
  }

  public QuavoNorPaymentResumeViewModel getViewModel() {
    return mViewModel;
  }

  public ResumeAction.LoadPaymentResume getWalletListener() {
    return mWalletListener;
  }
}
