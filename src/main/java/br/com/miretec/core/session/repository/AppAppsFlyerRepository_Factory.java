/*
 * Supplies AppAppsFlyerRepository, whose only dependency is AppExecutors, resolved lazily through
 * its provider.
 */
package br.com.miretec.core.session.repository;

import br.com.miretec.core.executors.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAppsFlyerRepository_Factory implements Factory<AppAppsFlyerRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public AppAppsFlyerRepository_Factory(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public AppAppsFlyerRepository get() {
    // Each call returns a new repository built around the executors the provider yields at that
    // moment.
    return new AppAppsFlyerRepository(appExecutorsProvider.get());
  }

  public static AppAppsFlyerRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new AppAppsFlyerRepository_Factory(appExecutorsProvider);
  }
}
