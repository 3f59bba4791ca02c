/*
 * Dagger Android injector for WaitingPaymentBankSelectionDialog; its nested Builder is the factory
 * that creates one per dialog instance.
 */
package waitingpayment.di;

import br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentBankSelectionDialog;

import dagger.android.AndroidInjector;

public interface WaitingPaymentBankSelectionDialogComponent extends AndroidInjector<WaitingPaymentBankSelectionDialog> {

  interface Builder
      extends AndroidInjector.Factory<WaitingPaymentBankSelectionDialog> {
  }
}
