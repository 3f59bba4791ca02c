/*
 * Builds WaitingViewModel objects from five providers: orders, news, waiting events use cases,
 * usage data and configuration. The providers are stored as given at construction and only read
 * inside get(), so creating the factory fetches no dependency.
 */
package br.com.miretec.waiting.viewmodel;

import br.com.miretec.core.events.WaitingEventsUseCases;
import br.com.miretec.core.usage.business.UsageRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.waiting.business.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingViewModel_Factory implements Factory<WaitingViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<WaitingEventsUseCases> waitingEventsUseCasesProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public WaitingViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WaitingEventsUseCases> waitingEventsUseCasesProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.waitingEventsUseCasesProvider = waitingEventsUseCasesProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Fetches all five values anew on each call and passes them by position as order, news, events,
   * usage and configuration, which must match WaitingViewModel's constructor. Because the five
   * types differ, a mismatched order fails to compile rather than routing a value to the wrong
   * parameter.
   */
  @Override
  public WaitingViewModel get() {
    return new WaitingViewModel(orderRepositoryProvider.get(), newsRepositoryProvider.get(), waitingEventsUseCasesProvider.get(), usageRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same five providers in the same order.
   */
  public static WaitingViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<WaitingEventsUseCases> waitingEventsUseCasesProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new WaitingViewModel_Factory(orderRepositoryProvider, newsRepositoryProvider, waitingEventsUseCasesProvider, usageRepositoryProvider, configurationRepositoryProvider);
  }
}
