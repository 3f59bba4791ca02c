/*
 * Declares the Dagger Android injector for PaymentDetailsDialogFragment; the nested Builder
 * creates one for a given dialog instance.
 */
package payment;

import br.com.miretec.payment.presentation.home.cards.transactioncard.PaymentDetailsDialogFragment;

import dagger.android.AndroidInjector;

public interface PaymentDetailsDialogFragmentSubcomponent extends AndroidInjector<PaymentDetailsDialogFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentDetailsDialogFragment> {}
}
