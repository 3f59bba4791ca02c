package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherUnavailableListFragment;
import x53.b_2;

/**
 * Subcomponent contract that injects CheckoutVoucherUnavailableListFragment; the nested Builder
 * creates it.
 */
public interface CheckoutVoucherUnavailableListFragmentInjector extends b_2<CheckoutVoucherUnavailableListFragment> {
  interface Builder extends b_2.a_2<CheckoutVoucherUnavailableListFragment> {
  }
}
