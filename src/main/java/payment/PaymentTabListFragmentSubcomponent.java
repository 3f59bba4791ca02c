package payment;

import br.com.miretec.payment.presentation.view.PaymentTabListFragment;

import x53.b_2;

/**
 * Injection subcomponent for PaymentTabListFragment; its Builder creates it.
 */
public interface PaymentTabListFragmentSubcomponent extends b_2<PaymentTabListFragment> {

  interface Builder extends b_2.a_2<PaymentTabListFragment> {}
}
