package app.di.voucher;

import br.com.miretec.voucher.view.VoucherUnavailableListFragment;
import x53.b_2;

/**
 * Subcomponent contract for VoucherUnavailableListFragment, with a Builder to create it.
 */
public interface VoucherUnavailableListFragmentInjector extends b_2<VoucherUnavailableListFragment> {
  interface Builder extends b_2.a_2<VoucherUnavailableListFragment> {
  }
}
