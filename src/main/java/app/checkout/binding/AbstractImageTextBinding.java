/*
 * Declares the image view and two text views of a small layout, plus the view model it reads;
 * ImageTextBindingImpl implements setViewModel and ties the root's visibility to the view model's
 * load-error LiveData.
 */
package app.checkout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;

  @NonNull public final TextView primaryText;

  @NonNull public final TextView secondaryText;

  /**
   * Kept so that each executeBindings pass can reach getState().getLoadError() on the current
   * model.
   */
  @Bindable protected LegacyQrCodeCheckoutViewModel viewModel;

  protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel);
}
