/*
 * Creates LogzioDataLifecycleObserver instances from a list of LogData destinations. get() fetches
 * the list from its provider and passes it to newInstance, which calls the constructor directly.
 * Because a constructor cannot return null, no checkNotNull step is needed, unlike the
 * module-backed factories.
 */
package br.com.miretec.logzio.destination;

import br.com.miretec.logzio.destination.remote.LogData;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogzioDataLifecycleObserver_Factory implements Factory<LogzioDataLifecycleObserver> {
  /**
   * The wildcard element type lets a list of any LogDataDestination<LogData> subtype be supplied.
   */
  private final Provider<List<? extends LogDataDestination<LogData>>> destinationsProvider;

  public LogzioDataLifecycleObserver_Factory(
      Provider<List<? extends LogDataDestination<LogData>>> destinationsProvider) {
    this.destinationsProvider = destinationsProvider;
  }

  @Override
  public LogzioDataLifecycleObserver get() {
    return newInstance(destinationsProvider.get());
  }

  public static LogzioDataLifecycleObserver_Factory create(
      Provider<List<? extends LogDataDestination<LogData>>> destinationsProvider) {
    return new LogzioDataLifecycleObserver_Factory(destinationsProvider);
  }

  public static LogzioDataLifecycleObserver newInstance(
      List<? extends LogDataDestination<LogData>> destinations) {
    return new LogzioDataLifecycleObserver(destinations);
  }
}
