/*
 * Supplies FilterViewModel instances by resolving three providers, for filter business logic,
 * filter events and error logging, and passing their values to the view model's constructor.
 * Providers are captured once, and each get call assembles a new view model from them.
 */
package br.com.miretec.search.view.viewmodel;

import br.com.miretec.core.events.FilterEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.search.business.FilterBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * Held as providers so that values are resolved per view model, not at factory construction.
   */
  private final Provider<FilterBusiness> filterBusinessProvider;

  private final Provider<FilterEventsUseCases> filterEventsUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public FilterViewModel_Factory(Provider<FilterBusiness> filterBusinessProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.filterBusinessProvider = filterBusinessProvider;
    this.filterEventsUseCasesProvider = filterEventsUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public FilterViewModel get() {
    // Argument order must match the FilterViewModel constructor: business, events use cases, then
    // error logger. Each call returns a distinct object.
    return new FilterViewModel(filterBusinessProvider.get(), filterEventsUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<FilterBusiness> filterBusinessProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    // Static equivalent of the constructor; the providers are stored unchecked, so a null one
    // fails only at get.
    return new FilterViewModel_Factory(filterBusinessProvider, filterEventsUseCasesProvider, commonErrorLoggerProvider);
  }
}
