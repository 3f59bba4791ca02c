package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.confirmpurchase.dialog.CheckoutConfirmPurchaseDialog;
import x53.b_2;

/**
 * Injector for the CheckoutConfirmPurchaseDialog, with its nested Builder type.
 */
public interface CheckoutConfirmPurchaseDialogInjector extends b_2<CheckoutConfirmPurchaseDialog> {
  interface Builder extends b_2.a_2<CheckoutConfirmPurchaseDialog> {
  }
}
