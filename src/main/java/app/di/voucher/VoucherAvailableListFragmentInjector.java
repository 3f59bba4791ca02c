/*
 * Declares a dagger-android injector for VoucherAvailableListFragment, with a nested Builder
 * creating one per instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.VoucherAvailableListFragment;
import dagger.android.AndroidInjector;

public interface VoucherAvailableListFragmentInjector extends AndroidInjector<VoucherAvailableListFragment> {
  interface Builder extends AndroidInjector.Factory<VoucherAvailableListFragment> {
  }
}
