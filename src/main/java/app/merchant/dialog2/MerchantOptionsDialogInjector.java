/*
 * Declares the Dagger AndroidInjector that injects members into a MerchantOptionsDialog, along
 * with its factory interface.
 */
package app.merchant.dialog2;

import br.com.miretec.merchant.view.dialog.MerchantOptionsDialog;

import dagger.android.AndroidInjector;

public interface MerchantOptionsDialogInjector extends AndroidInjector<MerchantOptionsDialog> {
    interface Factory extends AndroidInjector.Factory<MerchantOptionsDialog> {}
}
