/*
 * Supplies AppNewsRepository objects to Dagger, built from an AppExecutors provider and a
 * ConfigurationRepository provider held since construction.
 */
package br.com.miretec.waiting.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNewsRepository_Factory implements Factory<AppNewsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AppNewsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * No caching happens here: every call reads both providers and constructs a new repository, so
   * one shared repository requires the caller to keep the result.
   */
  @Override
  public AppNewsRepository get() {
    return new AppNewsRepository(appExecutorsProvider.get(), configurationRepositoryProvider.get());
  }

  public static AppNewsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AppNewsRepository_Factory(appExecutorsProvider, configurationRepositoryProvider);
  }
}
