package qrfragment;

import app.factory.offers.QrCodeAlteVio;
import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment;
import payment.navigation.FeatureNavigator;
import payment.navigation.PaymentNavigator;

/**
 * Field setters for LegacyQrCodeCheckoutFragment's own injected fields; each overwrites whatever
 * value the field already held.
 */
public final class LegacyQrCodeCheckoutFragment_MembersInjector {
  public static void injectCheckoutDependency(final LegacyQrCodeCheckoutFragment instance,
      final FeatureNavigator analytics) {
    instance.analytics = analytics;
  }

  public static void injectCheckoutSupport(final LegacyQrCodeCheckoutFragment instance,
      final PaymentNavigator remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectQrCodeCheckoutNavigator(final LegacyQrCodeCheckoutFragment instance,
      final QrCodeAlteVio qrCodeCheckoutNavigator) {
    instance.qrCodeCheckoutNavigator = qrCodeCheckoutNavigator;
  }
}
