package payment;

import br.com.miretec.payment.presentation.home.cards.transactioncard.PaymentDetailsDialogFragment;

import x53.b_2;

/**
 * Injection subcomponent for PaymentDetailsDialogFragment; its Builder creates it.
 */
public interface PaymentDetailsDialogFragmentSubcomponent extends b_2<PaymentDetailsDialogFragment> {

  interface Builder extends b_2.a_2<PaymentDetailsDialogFragment> {}
}
