/*
 * Dagger Android injector type for QrCodeCheckoutReaderFragment, whose nested Builder is the
 * AndroidInjector factory for it.
 */
package qrcode.checkout.di;

import br.com.miretec.qrcode.checkout.presentation.fragment.QrCodeCheckoutReaderFragment;

import dagger.android.AndroidInjector;

public interface QrCodeCheckoutReaderSubcomponent
    extends AndroidInjector<QrCodeCheckoutReaderFragment> {
  interface Builder extends AndroidInjector.Factory<QrCodeCheckoutReaderFragment> { }
}
