package app.newrelic.di;

import app.feed.di3.NewRelicGate;

import dispatchers.DispatcherProvider;

import error.logging.ErrorLogger;

import kotlinx.coroutines.CoroutineScope;

import newrelic.network.logger.NetworkLogger;

import dagger.internal.Factory;

/**
 * Supplies NewRelicViewModel objects for Dagger from five providers: NetworkLogger,
 * CoroutineScope, ErrorLogger, NewRelicGate and DispatcherProvider. The constructor and create
 * only keep the providers. Each get call reads all five and forwards them to newInstance in the
 * view model's constructor order, so every call yields a new view model.
 */
public final class ViewModelFactory implements Factory<NewRelicViewModel> {
  /**
   * Provides the NetworkLogger, which is passed as the view model's first constructor argument.
   */
  private final javax.inject.Provider<NetworkLogger> viewModelProvider;

  private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

  private final javax.inject.Provider<ErrorLogger> errorLoggerProvider;

  private final javax.inject.Provider<NewRelicGate> newRelicGateProvider;

  private final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

  public ViewModelFactory(javax.inject.Provider<NetworkLogger> viewModelProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<ErrorLogger> errorLoggerProvider,
      javax.inject.Provider<NewRelicGate> newRelicGateProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.newRelicGateProvider = newRelicGateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewRelicViewModel get() {
    // All five providers are read on every call, so each new view model receives whatever
    // instances the bindings behind them hand out at that moment.
    return newInstance(viewModelProvider.get(), coroutineScopeProvider.get(), errorLoggerProvider.get(), newRelicGateProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelFactory create(javax.inject.Provider<NetworkLogger> viewModelProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<ErrorLogger> errorLoggerProvider,
      javax.inject.Provider<NewRelicGate> newRelicGateProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ViewModelFactory(viewModelProvider, coroutineScopeProvider, errorLoggerProvider, newRelicGateProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly from ready values; get delegates here after it resolves its
   * providers.
   */
  public static NewRelicViewModel newInstance(NetworkLogger viewModel,
      CoroutineScope coroutineScope, ErrorLogger errorLogger, NewRelicGate newRelicGate,
      DispatcherProvider dispatcherProvider) {
    return new NewRelicViewModel(viewModel, coroutineScope, errorLogger, newRelicGate, dispatcherProvider);
  }
}
