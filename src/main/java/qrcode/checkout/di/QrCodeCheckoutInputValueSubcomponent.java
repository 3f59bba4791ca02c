/*
 * Dagger Android injector type for QrCodeCheckoutInputValueFragment, whose nested Builder is the
 * AndroidInjector factory for it.
 */
package qrcode.checkout.di;

import br.com.miretec.qrcode.checkout.presentation.view.QrCodeCheckoutInputValueFragment;

import dagger.android.AndroidInjector;

public interface QrCodeCheckoutInputValueSubcomponent
    extends AndroidInjector<QrCodeCheckoutInputValueFragment> {
  interface Builder
      extends AndroidInjector.Factory<QrCodeCheckoutInputValueFragment> { }
}
