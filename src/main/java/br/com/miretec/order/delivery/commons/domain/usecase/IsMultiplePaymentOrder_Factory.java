/*
 * Builds IsMultiplePaymentOrder for a Dagger graph from a single provider of
 * MultiplePaymentOrderEnabled. Each get() resolves that provider and passes the result to the
 * constructor through newInstance.
 */
package br.com.miretec.order.delivery.commons.domain.usecase;

import app.payment.flags.MultiplePaymentOrderEnabled;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsMultiplePaymentOrder_Factory implements Factory<IsMultiplePaymentOrder> {
  /**
   * Named as a service but typed MultiplePaymentOrderEnabled; the name carries through to the
   * constructor argument.
   */
  private final Provider<MultiplePaymentOrderEnabled> multiplePaymentServiceProvider;

  public IsMultiplePaymentOrder_Factory(
      Provider<MultiplePaymentOrderEnabled> multiplePaymentServiceProvider) {
    this.multiplePaymentServiceProvider = multiplePaymentServiceProvider;
  }

  @Override
  public IsMultiplePaymentOrder get() {
    // A fresh IsMultiplePaymentOrder is built on each call around whatever the provider returns at
    // that moment.
    return newInstance(multiplePaymentServiceProvider.get());
  }

  public static IsMultiplePaymentOrder_Factory create(
      Provider<MultiplePaymentOrderEnabled> multiplePaymentServiceProvider) {
    return new IsMultiplePaymentOrder_Factory(multiplePaymentServiceProvider);
  }

  public static IsMultiplePaymentOrder newInstance(
      MultiplePaymentOrderEnabled multiplePaymentService) {
    return new IsMultiplePaymentOrder(multiplePaymentService);
  }
}
