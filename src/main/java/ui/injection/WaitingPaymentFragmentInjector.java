/*
 * Assigns dependencies straight into WaitingPaymentFragment's fields, with one static method per
 * field, so each dependency can be set on its own and in any order.
 */
package ui.injection;

import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment;

import app.help3.HelpRouter;

import altevio.AuthenticationFlow;

import waiting.payment.navigation.WaitingPaymentNavigation;

public final class WaitingPaymentFragmentInjector {
  /**
   * Despite the method name, this sets the fragment's eventTracker field to the given
   * AuthenticationFlow.
   */
  public static void injectOrderStore(WaitingPaymentFragment instance,
      AuthenticationFlow eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Sets the fragment's helpNavigator field to the given HelpRouter.
   */
  public static void injectNavigator(WaitingPaymentFragment instance, HelpRouter helpNavigator) {
    instance.helpNavigator = helpNavigator;
  }

  /**
   * Sets the fragment's waitingPaymentNavigator field to the given navigation object.
   */
  public static void injectCallback(WaitingPaymentFragment instance,
      WaitingPaymentNavigation waitingPaymentNavigator) {
    instance.waitingPaymentNavigator = waitingPaymentNavigator;
  }
}
