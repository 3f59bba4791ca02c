/*
 * Abstract base for the wallet cell binding. It holds the icon, title, subtitle and status views
 * plus the view model and wallet listener. Concrete bindings such as WellaRiaStatusBinding store
 * these through the abstract setters and use the status view as their click target.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resume.ResumeAction;
import app.resume.QuavoNorPaymentResumeViewModel;

public abstract class WellaRiaCellBinding
  extends ViewDataBinding
{
  protected QuavoNorPaymentResumeViewModel mViewModel;
  protected ResumeAction.LoadPaymentResume mWalletListener;
  public final TextView walletStatusView;
  public final TextView walletSubtitleView;
  public final ImageView walletIconView;
  public final TextView walletTitleView;
  
  /**
   * Views are stored as passed, so the caller must supply them in icon, title, subtitle, status
   * order.
   */
  protected WellaRiaCellBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView, TextView statusView)
  {
    super(bindingComponent, root, localFieldCount);
    this.walletIconView = iconView;
    this.walletTitleView = titleView;
    this.walletSubtitleView = subtitleView;
    this.walletStatusView = statusView;
  }
  
  public abstract void setViewModel(QuavoNorPaymentResumeViewModel viewModel);
  
  public abstract void setWalletListener(ResumeAction.LoadPaymentResume loadPaymentResume);
}
