/*
 * Declares a dagger-android injector for VoucherListPagerFragment, with a nested Builder creating
 * one per instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.VoucherListPagerFragment;
import dagger.android.AndroidInjector;

public interface VoucherListPagerFragmentInjector extends AndroidInjector<VoucherListPagerFragment> {
  interface Builder extends AndroidInjector.Factory<VoucherListPagerFragment> {
  }
}
