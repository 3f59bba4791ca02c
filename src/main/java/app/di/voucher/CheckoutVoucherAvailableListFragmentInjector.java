/*
 * Declares a dagger-android injector for CheckoutVoucherAvailableListFragment, with a nested
 * Builder that creates one per fragment instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherAvailableListFragment;
import dagger.android.AndroidInjector;

public interface CheckoutVoucherAvailableListFragmentInjector extends AndroidInjector<CheckoutVoucherAvailableListFragment> {
  interface Builder extends AndroidInjector.Factory<CheckoutVoucherAvailableListFragment> {
  }
}
