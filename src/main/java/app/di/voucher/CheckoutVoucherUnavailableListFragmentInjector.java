/*
 * Declares a dagger-android injector for CheckoutVoucherUnavailableListFragment, with a nested
 * Builder that creates one per fragment instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherUnavailableListFragment;
import dagger.android.AndroidInjector;

public interface CheckoutVoucherUnavailableListFragmentInjector extends AndroidInjector<CheckoutVoucherUnavailableListFragment> {
  interface Builder extends AndroidInjector.Factory<CheckoutVoucherUnavailableListFragment> {
  }
}
