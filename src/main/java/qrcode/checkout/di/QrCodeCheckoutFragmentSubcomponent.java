/*
 * Dagger Android injector type for QrCodeCheckoutFragment, whose nested Builder is the
 * AndroidInjector factory for it.
 */
package qrcode.checkout.di;

import br.com.miretec.qrcode.checkout.presentation.fragment.QrCodeCheckoutFragment;

import dagger.android.AndroidInjector;

public interface QrCodeCheckoutFragmentSubcomponent
    extends AndroidInjector<QrCodeCheckoutFragment> {
  interface Builder extends AndroidInjector.Factory<QrCodeCheckoutFragment> { }
}
