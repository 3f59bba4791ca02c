package app.di.voucher;

import br.com.miretec.voucher.view.dialog.VoucherMultipleDialog;
import x53.b_2;

/**
 * Subcomponent contract for VoucherMultipleDialog, with a Builder to create it.
 */
public interface VoucherMultipleDialogInjector extends b_2<VoucherMultipleDialog> {
  interface Builder extends b_2.a_2<VoucherMultipleDialog> {
  }
}
