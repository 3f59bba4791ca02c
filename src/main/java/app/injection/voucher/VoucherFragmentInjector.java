/*
 * Sets a QuavoNorUserNotSignedFragment's authNavigator and quavoNorNavigator fields directly. The
 * two methods are independent, and either can run first once the fragment exists.
 */
package app.injection.voucher;

import payment.navigation.AuthenticationNavigator;

import app.catalog.factory.QuavoNorNavigator;

import br.com.miretec.enterprise.quavonor.presentation.benefits.error.QuavoNorUserNotSignedFragment;

public final class VoucherFragmentInjector {
  public static void injectAuthNavigator(QuavoNorUserNotSignedFragment fragment,
      AuthenticationNavigator authNavigator) {
    fragment.authNavigator = authNavigator;
  }

  public static void injectVoucherNavigator(QuavoNorUserNotSignedFragment fragment,
      QuavoNorNavigator voucherNavigator) {
    fragment.quavoNorNavigator = voucherNavigator;
  }
}
