package payment;

import br.com.miretec.payment.presentation.view.OfflinePaymentListFragment;

import x53.b_2;

/**
 * Injection subcomponent for OfflinePaymentListFragment; its Builder creates it.
 */
public interface OfflinePaymentListFragmentSubcomponent extends b_2<OfflinePaymentListFragment> {

  interface Builder extends b_2.a_2<OfflinePaymentListFragment> {}
}
