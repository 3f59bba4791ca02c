/*
 * Supplies a LocationTrackLifecycleObserver to Dagger by passing an
 * AppLocationTrackLifecycleObserver from its provider through
 * EventsModule.provideLocationTrackLifecycleObserver. The provider is stored at construction and
 * queried only when get runs, so building this object does not create the observer. The static
 * proxy method applies the same module call to an observer the caller already holds.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.location.AppLocationTrackLifecycleObserver;
import br.com.miretec.core.location.LocationTrackLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideLocationTrackLifecycleObserverFactory implements Factory<LocationTrackLifecycleObserver> {
  private final EventsModule module;

  /**
   * Typed to the App implementation class, while get returns the LocationTrackLifecycleObserver
   * type that the module method produces.
   */
  private final Provider<AppLocationTrackLifecycleObserver> locationTrackLifecycleObserverProvider;

  public EventsModule_ProvideLocationTrackLifecycleObserverFactory(EventsModule module,
      Provider<AppLocationTrackLifecycleObserver> locationTrackLifecycleObserverProvider) {
    this.module = module;
    this.locationTrackLifecycleObserverProvider = locationTrackLifecycleObserverProvider;
  }

  @Override
  public LocationTrackLifecycleObserver get() {
    // Each call repeats the provider request and the module call. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLocationTrackLifecycleObserver(locationTrackLifecycleObserverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideLocationTrackLifecycleObserverFactory create(EventsModule module,
      Provider<AppLocationTrackLifecycleObserver> locationTrackLifecycleObserverProvider) {
    return new EventsModule_ProvideLocationTrackLifecycleObserverFactory(module, locationTrackLifecycleObserverProvider);
  }

  public static LocationTrackLifecycleObserver proxyProvideLocationTrackLifecycleObserver(
      EventsModule instance,
      AppLocationTrackLifecycleObserver locationTrackLifecycleObserver) {
    return Preconditions.checkNotNull(instance.provideLocationTrackLifecycleObserver(locationTrackLifecycleObserver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
