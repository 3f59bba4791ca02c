/*
 * Dagger Android injector type for QrCodeCheckoutSuccessFragment, whose nested Builder is the
 * AndroidInjector factory for it.
 */
package qrcode.checkout.di;

import br.com.miretec.qrcode.checkout.presentation.fragment.QrCodeCheckoutSuccessFragment;

import dagger.android.AndroidInjector;

public interface QrCodeCheckoutSuccessSubcomponent
    extends AndroidInjector<QrCodeCheckoutSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<QrCodeCheckoutSuccessFragment> { }
}
