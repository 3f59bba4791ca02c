/*
 * Supplies AppVisaCheckout for Dagger, fetching its single dependency, the Android Application,
 * from the stored provider on every get() call.
 */
package br.com.miretec.payment.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVisaCheckout_Factory implements Factory<AppVisaCheckout> {
  private final Provider<Application> applicationProvider;

  public AppVisaCheckout_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppVisaCheckout get() {
    // Nothing is cached here, so two get() calls return two distinct AppVisaCheckout objects.
    return new AppVisaCheckout(applicationProvider.get());
  }

  public static AppVisaCheckout_Factory create(Provider<Application> applicationProvider) {
    return new AppVisaCheckout_Factory(applicationProvider);
  }
}
