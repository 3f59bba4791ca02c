/*
 * Declares the Dagger Android injector for PaymentTransactionDetailsFragment; the nested Builder
 * creates it for a given fragment instance.
 */
package payment;

import br.com.miretec.payment.presentation.paymenttransaction.PaymentTransactionDetailsFragment;

import dagger.android.AndroidInjector;

public interface PaymentTransactionDetailsFragmentSubcomponent extends AndroidInjector<PaymentTransactionDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<PaymentTransactionDetailsFragment> {}
}
