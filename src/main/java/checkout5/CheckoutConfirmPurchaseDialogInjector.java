/*
 * Injector for CheckoutConfirmPurchaseDialog; the nested Builder's create(dialog) returns an
 * injector whose inject(dialog) supplies that dialog's dependencies.
 */
package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.confirmpurchase.dialog.CheckoutConfirmPurchaseDialog;
import dagger.android.AndroidInjector;

public interface CheckoutConfirmPurchaseDialogInjector extends AndroidInjector<CheckoutConfirmPurchaseDialog> {
  interface Builder extends AndroidInjector.Factory<CheckoutConfirmPurchaseDialog> {
  }
}
