package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherListPagerFragment;
import x53.b_2;

/**
 * Subcomponent contract for CheckoutVoucherListPagerFragment, with a Builder to create it.
 */
public interface CheckoutVoucherListPagerFragmentInjector extends b_2<CheckoutVoucherListPagerFragment> {
  interface Builder extends b_2.a_2<CheckoutVoucherListPagerFragment> {
  }
}
