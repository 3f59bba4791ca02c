package app.newrelic.di;

import app.feed.di3.NewRelicGate;

import dispatchers.DispatcherProvider;

import error.logging.ErrorLogger;

import kotlinx.coroutines.n0_2;

import newrelic.network.logger.NetworkLogger;

import z53.e_2;

/**
 * Builds a new NewRelicViewModel per get(), reading all five providers on each call.
 */
public final class ViewModelFactory implements e_2<NewRelicViewModel> {
  private final y63.a_2<NetworkLogger> viewModelProvider;

  private final y63.a_2<n0_2> coroutineScopeProvider;

  private final y63.a_2<ErrorLogger> errorLoggerProvider;

  private final y63.a_2<NewRelicGate> newRelicGateProvider;

  private final y63.a_2<DispatcherProvider> dispatcherProvider;

  public ViewModelFactory(y63.a_2<NetworkLogger> viewModelProvider,
      y63.a_2<n0_2> coroutineScopeProvider,
      y63.a_2<ErrorLogger> errorLoggerProvider,
      y63.a_2<NewRelicGate> newRelicGateProvider,
      y63.a_2<DispatcherProvider> dispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.newRelicGateProvider = newRelicGateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewRelicViewModel get() {
    // Argument order must match the NewRelicViewModel constructor: logger, scope, error logger,
    // gate, dispatchers.
    return newInstance(viewModelProvider.get(), coroutineScopeProvider.get(), errorLoggerProvider.get(), newRelicGateProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelFactory create(y63.a_2<NetworkLogger> viewModelProvider,
      y63.a_2<n0_2> coroutineScopeProvider,
      y63.a_2<ErrorLogger> errorLoggerProvider,
      y63.a_2<NewRelicGate> newRelicGateProvider,
      y63.a_2<DispatcherProvider> dispatcherProvider) {
    return new ViewModelFactory(viewModelProvider, coroutineScopeProvider, errorLoggerProvider, newRelicGateProvider, dispatcherProvider);
  }

  public static NewRelicViewModel newInstance(NetworkLogger viewModel,
      n0_2 coroutineScope, ErrorLogger errorLogger, NewRelicGate newRelicGate,
      DispatcherProvider dispatcherProvider) {
    return new NewRelicViewModel(viewModel, coroutineScope, errorLogger, newRelicGate, dispatcherProvider);
  }
}
