/*
 * Declares a dagger-android injector for VoucherMultipleDialog, with a nested Builder creating one
 * per instance.
 */
package app.di.voucher;

import br.com.miretec.voucher.view.dialog.VoucherMultipleDialog;
import dagger.android.AndroidInjector;

public interface VoucherMultipleDialogInjector extends AndroidInjector<VoucherMultipleDialog> {
  interface Builder extends AndroidInjector.Factory<VoucherMultipleDialog> {
  }
}
