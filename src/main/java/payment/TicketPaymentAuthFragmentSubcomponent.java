package payment;

import br.com.miretec.payment.presentation.view.TicketPaymentAuthFragment;

import x53.b_2;

/**
 * Injection subcomponent for TicketPaymentAuthFragment; its Builder creates it.
 */
public interface TicketPaymentAuthFragmentSubcomponent extends b_2<TicketPaymentAuthFragment> {

  interface Builder extends b_2.a_2<TicketPaymentAuthFragment> {}
}
