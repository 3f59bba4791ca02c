/*
 * Static setters that fill GalsaVexFragment's card-stack config and navigation dependencies one
 * field at a time. The setters are independent of each other and perform no checks, so a null
 * argument is stored as given.
 */
package galsavex.args;

import app.catalog.context.CardStackConfig;

import app.catalog.factory.QuavoNorNavigator;

import app.callback4.PairCallback;

import app.checkout.di4.MidaTiaNavigator;

import app.help3.HelpRouter;

import br.com.miretec.payment.presentation.home.GalsaVexFragment;

import payment.navigation.PaymentNavigator;

import app.navigation.HomeNavigator;

/**
 * Member injector for GalsaVexFragment; each setter writes one field directly, so those fields
 * must stay accessible from this package.
 */
public final class GalsaVexFragmentInjector {
  public static void setCardStackConfig(GalsaVexFragment instance,
      CardStackConfig cardStackConfig) {
    instance.cardStackConfig = cardStackConfig;
  }

  public static void setHelpNavigator(GalsaVexFragment instance, HelpRouter helpRouter) {
    instance.helpNavigator = helpRouter;
  }

  public static void setStoreVoucherNavigator(GalsaVexFragment instance,
      QuavoNorNavigator quavoNorNavigator) {
    // Setter name, parameter type and field all differ here: setStoreVoucherNavigator writes
    // quavoNorNavigator.
    instance.quavoNorNavigator = quavoNorNavigator;
  }

  public static void setPaymentNavigator(GalsaVexFragment instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  public static void setQrCodePaymentsNavigator(GalsaVexFragment instance, PairCallback pairCallback) {
    // A PairCallback, not a navigator type, is stored in qrCodePaymentsNavigator.
    instance.qrCodePaymentsNavigator = pairCallback;
  }

  public static void setRedeemGiftCardNavigator(GalsaVexFragment instance,
      MidaTiaNavigator midaTiaNavigator) {
    // setRedeemGiftCardNavigator writes the field midaTiaNavigator, so search by field name when
    // tracing where this value is used.
    instance.midaTiaNavigator = midaTiaNavigator;
  }

  public static void setVoucherNavigator(GalsaVexFragment instance,
      HomeNavigator voucherNavigator) {
    instance.voucherNavigator = voucherNavigator;
  }
}
