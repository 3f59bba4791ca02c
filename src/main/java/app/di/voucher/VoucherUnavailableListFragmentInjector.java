/*
 * Declares a dagger-android injector for VoucherUnavailableListFragment, with a nested Builder
 * creating one per instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.VoucherUnavailableListFragment;
import dagger.android.AndroidInjector;

public interface VoucherUnavailableListFragmentInjector extends AndroidInjector<VoucherUnavailableListFragment> {
  interface Builder extends AndroidInjector.Factory<VoucherUnavailableListFragment> {
  }
}
