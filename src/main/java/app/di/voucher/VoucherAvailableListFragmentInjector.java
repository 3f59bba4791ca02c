package app.di.voucher;

import br.com.miretec.voucher.view.VoucherAvailableListFragment;
import x53.b_2;

/**
 * Subcomponent contract for VoucherAvailableListFragment, with a Builder to create it.
 */
public interface VoucherAvailableListFragmentInjector extends b_2<VoucherAvailableListFragment> {
  interface Builder extends b_2.a_2<VoucherAvailableListFragment> {
  }
}
