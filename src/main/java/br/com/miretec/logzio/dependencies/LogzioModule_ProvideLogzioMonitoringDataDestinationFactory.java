/*
 * Mirrors the logs-destination factory but calls
 * LogzioModule.provideLogzioMonitoringDataDestination, so the same two inputs, a
 * DispatcherProvider and an AppInfoProvider, yield the monitoring destination instead. get()
 * resolves both providers on each call and routes them through the static method, which throws
 * through checkNotNullFromProvides when the module returns null.
 */
package br.com.miretec.logzio.dependencies;

import br.com.miretec.logzio.destination.LogDataDestination;
import br.com.miretec.logzio.destination.remote.LogData;

import dispatchers.DispatcherProvider;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogzioModule_ProvideLogzioMonitoringDataDestinationFactory implements Factory<LogDataDestination<LogData>> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public LogzioModule_ProvideLogzioMonitoringDataDestinationFactory(
      Provider<DispatcherProvider> dispatchersProvider, Provider<AppInfoProvider> appInfoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LogDataDestination<LogData> get() {
    return provideLogzioMonitoringDataDestination(dispatchersProvider.get(), appInfoProvider.get());
  }

  public static LogzioModule_ProvideLogzioMonitoringDataDestinationFactory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new LogzioModule_ProvideLogzioMonitoringDataDestinationFactory(dispatchersProvider, appInfoProvider);
  }

  public static LogDataDestination<LogData> provideLogzioMonitoringDataDestination(
      DispatcherProvider dispatchers, AppInfoProvider appInfoProvider) {
    // This result has the same type as the logs destination; only the module method called here
    // makes it the monitoring one.
    return Preconditions.checkNotNullFromProvides(LogzioModule.provideLogzioMonitoringDataDestination(dispatchers, appInfoProvider));
  }
}
