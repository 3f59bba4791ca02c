/*
 * Writes a PaymentActionHandler and a TalleNorNavigator into two fields of a
 * GarroRexPurchaseDialog by direct assignment, with no null checks.
 */
package app.club3;

import br.com.miretec.garrorex.presentation.view.GarroRexPurchaseDialog;

import groceries.payment.actions.PaymentActionHandler;
import tallenor.TalleNorNavigator;

public final class GarroRexPurchaseDialogInjector {
  public static void injectPurchaseSession(final GarroRexPurchaseDialog instance,
      final PaymentActionHandler purchaseSession) {
    instance.paymentActionHandler = purchaseSession;
  }

  /**
   * Overwrites any navigator already set, so a second call keeps the later value.
   */
  public static void injectPurchaseNavigator(final GarroRexPurchaseDialog instance,
      final TalleNorNavigator purchaseNavigator) {
    instance.talleNorNavigator = purchaseNavigator;
  }
}
