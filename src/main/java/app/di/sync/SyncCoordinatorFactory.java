/*
 * Supplies a NewRelicInitializer built from a NetworkLogger and a NewRelicGate. get() resolves
 * storeProvider before schedulerProvider on each call and passes both to provideSyncCoordinator.
 * That method constructs a new initializer each time, without caching or null checks.
 */
package app.di.sync;

import app.feed.di3.NewRelicGate;
import newrelic.network.logger.NetworkLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SyncCoordinatorFactory implements Factory<NewRelicInitializer> {
  private final Provider<NetworkLogger> storeProvider;

  private final Provider<NewRelicGate> schedulerProvider;

  public SyncCoordinatorFactory(Provider<NetworkLogger> storeProvider,
      Provider<NewRelicGate> schedulerProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewRelicInitializer get() {
    return provideSyncCoordinator(storeProvider.get(), schedulerProvider.get());
  }

  public static SyncCoordinatorFactory create(Provider<NetworkLogger> storeProvider,
      Provider<NewRelicGate> schedulerProvider) {
    return new SyncCoordinatorFactory(storeProvider, schedulerProvider);
  }

  public static NewRelicInitializer provideSyncCoordinator(NetworkLogger store,
      NewRelicGate scheduler) {
    // Argument order is store then scheduler, matching the constructor positionally.
    return new NewRelicInitializer(store, scheduler);
  }
}
