/*
 * Declares a dagger-android injector for CheckoutVoucherListPagerFragment, with a nested Builder
 * that creates one per fragment instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.CheckoutVoucherListPagerFragment;
import dagger.android.AndroidInjector;

public interface CheckoutVoucherListPagerFragmentInjector extends AndroidInjector<CheckoutVoucherListPagerFragment> {
  interface Builder extends AndroidInjector.Factory<CheckoutVoucherListPagerFragment> {
  }
}
