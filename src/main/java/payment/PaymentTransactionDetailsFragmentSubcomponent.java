package payment;

import br.com.miretec.payment.presentation.paymenttransaction.PaymentTransactionDetailsFragment;

import x53.b_2;

/**
 * Injection subcomponent for PaymentTransactionDetailsFragment; its Builder creates it.
 */
public interface PaymentTransactionDetailsFragmentSubcomponent extends b_2<PaymentTransactionDetailsFragment> {

  interface Builder extends b_2.a_2<PaymentTransactionDetailsFragment> {}
}
