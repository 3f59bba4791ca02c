/*
 * Builds the logs destination for LogData through LogzioModule. get() pulls a DispatcherProvider
 * and an AppInfoProvider from its providers and passes them to the static provide method. That
 * method throws through checkNotNullFromProvides if the module returns null, so callers of get()
 * never receive a null destination.
 */
package br.com.miretec.logzio.dependencies;

import br.com.miretec.logzio.destination.LogDataDestination;
import br.com.miretec.logzio.destination.remote.LogData;

import dispatchers.DispatcherProvider;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogzioModule_ProvideLogzioLogsDataDestinationFactory implements Factory<LogDataDestination<LogData>> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public LogzioModule_ProvideLogzioLogsDataDestinationFactory(
      Provider<DispatcherProvider> dispatchersProvider, Provider<AppInfoProvider> appInfoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LogDataDestination<LogData> get() {
    // No instance is cached here: each call resolves both dependencies and asks the module again,
    // so any single-instance behaviour must come from whatever wraps this factory.
    return provideLogzioLogsDataDestination(dispatchersProvider.get(), appInfoProvider.get());
  }

  public static LogzioModule_ProvideLogzioLogsDataDestinationFactory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new LogzioModule_ProvideLogzioLogsDataDestinationFactory(dispatchersProvider, appInfoProvider);
  }

  public static LogDataDestination<LogData> provideLogzioLogsDataDestination(
      DispatcherProvider dispatchers, AppInfoProvider appInfoProvider) {
    return Preconditions.checkNotNullFromProvides(LogzioModule.provideLogzioLogsDataDestination(dispatchers, appInfoProvider));
  }
}
