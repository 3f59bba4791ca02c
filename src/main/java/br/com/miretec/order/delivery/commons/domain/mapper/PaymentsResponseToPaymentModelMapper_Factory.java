/*
 * Creates PaymentsResponseToPaymentModelMapper objects for Dagger from a single FlavorConfig
 * provider, stored as babelProvider. create() wraps the provider in a new factory. get() resolves
 * the provider once per call and passes the value to newInstance(), which constructs the mapper.
 */
package br.com.miretec.order.delivery.commons.domain.mapper;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentsResponseToPaymentModelMapper_Factory implements Factory<PaymentsResponseToPaymentModelMapper> {
  private final Provider<FlavorConfig> babelProvider;

  public PaymentsResponseToPaymentModelMapper_Factory(Provider<FlavorConfig> babelProvider) {
    this.babelProvider = babelProvider;
  }

  @Override
  public PaymentsResponseToPaymentModelMapper get() {
    return newInstance(babelProvider.get());
  }

  public static PaymentsResponseToPaymentModelMapper_Factory create(
      Provider<FlavorConfig> babelProvider) {
    return new PaymentsResponseToPaymentModelMapper_Factory(babelProvider);
  }

  public static PaymentsResponseToPaymentModelMapper newInstance(FlavorConfig babel) {
    return new PaymentsResponseToPaymentModelMapper(babel);
  }
}
