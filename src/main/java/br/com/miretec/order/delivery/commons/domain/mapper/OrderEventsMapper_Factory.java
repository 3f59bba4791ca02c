/*
 * Supplies OrderEventsMapper objects for Dagger from one injected provider of
 * ProcessPaymentResponseToPaymentActionModelMapper. create() wraps that provider in a new factory.
 * get() asks the provider for a value and passes it to newInstance(), which calls the mapper's
 * constructor.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import app.payment.action.contract.ProcessPaymentResponseToPaymentActionModelMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderEventsMapper_Factory implements Factory<OrderEventsMapper> {
  private final Provider<ProcessPaymentResponseToPaymentActionModelMapper> processPaymentResponseToPaymentActionModelProvider;

  public OrderEventsMapper_Factory(
      Provider<ProcessPaymentResponseToPaymentActionModelMapper> processPaymentResponseToPaymentActionModelProvider) {
    this.processPaymentResponseToPaymentActionModelProvider = processPaymentResponseToPaymentActionModelProvider;
  }

  /**
   * The provider is queried on every call, so whether the payment mapper passed in is shared or
   * new depends on how that provider is bound.
   */
  @Override
  public OrderEventsMapper get() {
    return newInstance(processPaymentResponseToPaymentActionModelProvider.get());
  }

  public static OrderEventsMapper_Factory create(
      Provider<ProcessPaymentResponseToPaymentActionModelMapper> processPaymentResponseToPaymentActionModelProvider) {
    return new OrderEventsMapper_Factory(processPaymentResponseToPaymentActionModelProvider);
  }

  public static OrderEventsMapper newInstance(
      ProcessPaymentResponseToPaymentActionModelMapper processPaymentResponseToPaymentActionModel) {
    return new OrderEventsMapper(processPaymentResponseToPaymentActionModel);
  }
}
