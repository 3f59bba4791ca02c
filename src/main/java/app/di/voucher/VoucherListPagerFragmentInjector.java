package app.di.voucher;

import br.com.miretec.voucher.view.VoucherListPagerFragment;
import x53.b_2;

/**
 * Subcomponent contract for VoucherListPagerFragment, with a Builder to create it.
 */
public interface VoucherListPagerFragmentInjector extends b_2<VoucherListPagerFragment> {
  interface Builder extends b_2.a_2<VoucherListPagerFragment> {
  }
}
