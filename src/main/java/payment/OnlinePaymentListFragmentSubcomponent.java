package payment;

import br.com.miretec.payment.presentation.view.OnlinePaymentListFragment;

import x53.b_2;

/**
 * Injection subcomponent for OnlinePaymentListFragment; its Builder creates it.
 */
public interface OnlinePaymentListFragmentSubcomponent extends b_2<OnlinePaymentListFragment> {

  interface Builder extends b_2.a_2<OnlinePaymentListFragment> {}
}
