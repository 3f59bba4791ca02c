/*
 * Produces RestaurantEvaluationsViewModel objects that need a restaurant repository,
 * MibeMexUseCases and a CommonErrorLogger. The factory only holds the three providers. Each get()
 * asks every provider for its current value and builds a fresh view model from them, so no view
 * model is cached here.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.restaurant.business.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantEvaluationsViewModel_Factory implements Factory<RestaurantEvaluationsViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public RestaurantEvaluationsViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  /**
   * A new view model is returned on each call, while its dependencies are whatever the providers
   * hand back. Resolution runs repository, MibeMexUseCases, then the error logger, and a throwing
   * provider stops the rest.
   */
  @Override
  public RestaurantEvaluationsViewModel get() {
    return new RestaurantEvaluationsViewModel(
        restaurantRepositoryProvider.get(),
        mibeMexUseCasesProvider.get(),
        commonErrorLoggerProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static RestaurantEvaluationsViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new RestaurantEvaluationsViewModel_Factory(
        restaurantRepositoryProvider,
        mibeMexUseCasesProvider,
        commonErrorLoggerProvider);
  }
}
