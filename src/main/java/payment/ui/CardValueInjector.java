/*
 * Holds member-injection helpers for the purchase container fragment. Each static method assigns
 * one navigator or handler to a field of the fragment instance passed in, so those fields must be
 * writable from this package. Nothing here checks for null or enforces an order of calls. The
 * fragment sees these values only after the caller has run the matching methods.
 */
package payment.ui;

import br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPurchaseContainerFragment;

import groceries.payment.actions.PaymentActionHandler;

import dralatec.navigation.DralaTecNavigator;

import payment.navigation.PaymentNavigator;

import tallenor.TalleNorNavigator;

import app.webview.navigation.WebViewNavigator;

/**
 * Writes dependencies directly into DralaTecPurchaseContainerFragment fields. Each method sets the field
 * matching its parameter type, whatever the method name says, and overwrites any earlier value.
 */
public final class CardValueInjector {
  public static void injectViewModel(DralaTecPurchaseContainerFragment instance,
      PaymentActionHandler paymentActionHandler) {
    instance.paymentActionHandler = paymentActionHandler;
  }

  public static void injectNavigator(DralaTecPurchaseContainerFragment instance, PaymentNavigator injector) {
    instance.paymentNavigator = injector;
  }

  /**
   * Stores the TalleNor navigator, not a tracker.
   */
  public static void injectTracker(DralaTecPurchaseContainerFragment instance,
      TalleNorNavigator talleNorNavigator) {
    instance.talleNorNavigator = talleNorNavigator;
  }

  /**
   * Stores the DralaTecNavigator, which the fragment keeps in purchaseDralaTecNavigator.
   */
  public static void injectFormatter(DralaTecPurchaseContainerFragment instance,
      DralaTecNavigator purchaseCardNavigator) {
    instance.purchaseDralaTecNavigator = purchaseCardNavigator;
  }

  /**
   * Stores the WebViewNavigator, not a presenter.
   */
  public static void injectPresenter(DralaTecPurchaseContainerFragment instance,
      WebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }
}
