/*
 * Abstract base for the merchant cell binding. It holds the name, status and detail text views
 * together with the merchant listener and view model. Concrete bindings such as
 * VoucherDocumentBinding set these through the abstract setters and read them in their bindings
 * and click handling.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resume.ResumeAction;
import app.resume.QuavoNorPaymentResumeViewModel;

public abstract class VoucherMerchantCellBinding
  extends ViewDataBinding
{
  public final TextView merchantDetailView;
  public final TextView merchantNameView;
  public final TextView merchantStatusView;
  protected ResumeAction.Proceed mMerchantListener;
  protected QuavoNorPaymentResumeViewModel mViewModel;
  
  /**
   * Views arrive in the order name, status, detail, and callers must pass them in that order.
   */
  protected VoucherMerchantCellBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView statusView, TextView detailView)
  {
    super(bindingComponent, root, localFieldCount);
    this.merchantNameView = nameView;
    this.merchantStatusView = statusView;
    this.merchantDetailView = detailView;
  }
  
  public abstract void setMerchantListener(ResumeAction.Proceed proceed);
  
  public abstract void setViewModel(QuavoNorPaymentResumeViewModel viewModel);
}
