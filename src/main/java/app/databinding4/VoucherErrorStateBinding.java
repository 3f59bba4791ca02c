/*
 * Abstract binding base for an error state layout, holding an icon view, a message view and a view
 * model field. Implementations must supply setViewModel and keep that field in step with their own
 * rebinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resume.QuavoNorPaymentResumeViewModel;

public abstract class VoucherErrorStateBinding
  extends ViewDataBinding
{
  public final ImageView errorIconView;
  public final TextView errorMessageView;
  protected QuavoNorPaymentResumeViewModel mViewModel;
  
  protected VoucherErrorStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView messageView)
  {
    super(bindingComponent, root, localFieldCount);
    this.errorIconView = iconView;
    this.errorMessageView = messageView;
  }
  
  public abstract void setViewModel(QuavoNorPaymentResumeViewModel viewModel);
}
