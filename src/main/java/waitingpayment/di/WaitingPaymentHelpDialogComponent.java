/*
 * Dagger Android injector for WaitingPaymentHelpDialog; the nested Builder creates one per dialog
 * instance.
 */
package waitingpayment.di;

import br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentHelpDialog;

import dagger.android.AndroidInjector;

public interface WaitingPaymentHelpDialogComponent extends AndroidInjector<WaitingPaymentHelpDialog> {
  interface Builder extends AndroidInjector.Factory<WaitingPaymentHelpDialog> {
  }
}
