package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherAvailableListFragment;
import x53.b_2;

/**
 * Subcomponent contract that injects CheckoutVoucherAvailableListFragment; the nested Builder
 * creates it.
 */
public interface CheckoutVoucherAvailableListFragmentInjector extends b_2<CheckoutVoucherAvailableListFragment> {
  interface Builder extends b_2.a_2<CheckoutVoucherAvailableListFragment> {
  }
}
