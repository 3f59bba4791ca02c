/*
 * Builds AppLocationTrackLifecycleObserver objects for Dagger by keeping one javax.inject Provider
 * per constructor dependency. No dependency is resolved until get() is called; the three providers
 * stay fixed after construction.
 */
package br.com.miretec.core.location;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.executors.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLocationTrackLifecycleObserver_Factory implements Factory<AppLocationTrackLifecycleObserver> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppLocationTrackLifecycleObserver_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LocationSensor> locationSensorProvider, Provider<Analytics> analyticsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLocationTrackLifecycleObserver get() {
    // Returns a new observer on every call, passing whatever each provider yields at that moment,
    // fetched in argument order: executors, sensor, then analytics.
    return new AppLocationTrackLifecycleObserver(appExecutorsProvider.get(),
        locationSensorProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory through create()
   * with the same three providers.
   */
  public static AppLocationTrackLifecycleObserver_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<LocationSensor> locationSensorProvider,
      Provider<Analytics> analyticsProvider) {
    return new AppLocationTrackLifecycleObserver_Factory(appExecutorsProvider,
        locationSensorProvider, analyticsProvider);
  }
}
