/*
 * Supplies AppPaymentGatewayRepository for Dagger from an Application provider and an AppExecutors
 * provider, both held until get() is called.
 */
package br.com.miretec.payment.repository;

import android.app.Application;

import br.com.miretec.core.executors.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentGatewayRepository_Factory implements Factory<AppPaymentGatewayRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AppPaymentGatewayRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public AppPaymentGatewayRepository get() {
    // Each call asks both providers and constructs a fresh repository, passing the application
    // first and the executors second to match the constructor's parameter order.
    return new AppPaymentGatewayRepository(applicationProvider.get(), appExecutorsProvider.get());
  }

  public static AppPaymentGatewayRepository_Factory create(Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new AppPaymentGatewayRepository_Factory(applicationProvider, appExecutorsProvider);
  }
}
