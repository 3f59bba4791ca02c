/*
 * Supplies the lifecycle observer that LogzioModule builds from two log destinations, the logs one
 * and the monitoring one. get() resolves both providers and hands the results, in that order, to
 * the static provide method. That method delegates to LogzioModule and rejects a null result
 * through checkNotNullFromProvides.
 */
package br.com.miretec.logzio.dependencies;

import androidx.lifecycle.LifecycleObserver;

import br.com.miretec.logzio.destination.LogDataDestination;
import br.com.miretec.logzio.destination.remote.LogData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogzioModule_ProvideLogDataLifecycleObserverFactory implements Factory<LifecycleObserver> {
  private final Provider<LogDataDestination<LogData>> logsLogzioDataDestinationProvider;

  private final Provider<LogDataDestination<LogData>> monitoringLogzioDataDestinationProvider;

  public LogzioModule_ProvideLogDataLifecycleObserverFactory(
      Provider<LogDataDestination<LogData>> logsLogzioDataDestinationProvider,
      Provider<LogDataDestination<LogData>> monitoringLogzioDataDestinationProvider) {
    this.logsLogzioDataDestinationProvider = logsLogzioDataDestinationProvider;
    this.monitoringLogzioDataDestinationProvider = monitoringLogzioDataDestinationProvider;
  }

  @Override
  public LifecycleObserver get() {
    // Both providers are asked anew on each call, so whether the observer shares its destinations
    // with other users depends on how those providers behave.
    return provideLogDataLifecycleObserver(logsLogzioDataDestinationProvider.get(), monitoringLogzioDataDestinationProvider.get());
  }

  public static LogzioModule_ProvideLogDataLifecycleObserverFactory create(
      Provider<LogDataDestination<LogData>> logsLogzioDataDestinationProvider,
      Provider<LogDataDestination<LogData>> monitoringLogzioDataDestinationProvider) {
    return new LogzioModule_ProvideLogDataLifecycleObserverFactory(logsLogzioDataDestinationProvider, monitoringLogzioDataDestinationProvider);
  }

  public static LifecycleObserver provideLogDataLifecycleObserver(
      LogDataDestination<LogData> logsLogzioDataDestination,
      LogDataDestination<LogData> monitoringLogzioDataDestination) {
    // Both parameters have the same type, so swapping them would still compile but would pass the
    // monitoring destination as the logs one.
    return Preconditions.checkNotNullFromProvides(LogzioModule.provideLogDataLifecycleObserver(logsLogzioDataDestination, monitoringLogzioDataDestination));
  }
}
