package payment.ui;

import br.com.miretec.purchaseifoodcard.value.presentation.DralaTecValueFragment;

import groceries.payment.actions.PaymentActionHandler;

import purchasecard.navigation.PurchaseCardNavigator;

import payment.navigation.PaymentNavigator;

import tallenor.TalleNorNavigator;

import app.webview.navigation.WebViewNavigator;

/**
 * Writes dependencies directly into DralaTecValueFragment fields. Each method sets the field
 * matching its parameter type, whatever the method name says, and overwrites any earlier value.
 */
public final class CardValueInjector {
  public static void injectViewModel(DralaTecValueFragment instance,
      PaymentActionHandler paymentActionHandler) {
    instance.paymentActionHandler = paymentActionHandler;
  }

  public static void injectNavigator(DralaTecValueFragment instance, PaymentNavigator injector) {
    instance.injector = injector;
  }

  public static void injectTracker(DralaTecValueFragment instance,
      TalleNorNavigator talleNorNavigator) {
    instance.talleNorNavigator = talleNorNavigator;
  }

  public static void injectFormatter(DralaTecValueFragment instance,
      PurchaseCardNavigator purchaseCardNavigator) {
    instance.purchaseCardNavigator = purchaseCardNavigator;
  }

  public static void injectPresenter(DralaTecValueFragment instance,
      WebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }
}
