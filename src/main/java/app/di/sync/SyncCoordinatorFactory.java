package app.di.sync;

import app.feed.di3.NewRelicGate;
import newrelic.network.logger.NetworkLogger;
import y63.a_2;
import z53.e_2;

/**
 * Returns a NewRelicInitializer despite the factory name. Both dependencies are resolved on every
 * get().
 */
public final class SyncCoordinatorFactory implements e_2<NewRelicInitializer> {
  private final a_2<NetworkLogger> storeProvider;

  private final a_2<NewRelicGate> schedulerProvider;

  public SyncCoordinatorFactory(a_2<NetworkLogger> storeProvider,
      a_2<NewRelicGate> schedulerProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewRelicInitializer get() {
    return provideSyncCoordinator(storeProvider.get(), schedulerProvider.get());
  }

  public static SyncCoordinatorFactory create(a_2<NetworkLogger> storeProvider,
      a_2<NewRelicGate> schedulerProvider) {
    return new SyncCoordinatorFactory(storeProvider, schedulerProvider);
  }

  public static NewRelicInitializer provideSyncCoordinator(NetworkLogger store,
      NewRelicGate scheduler) {
    return new NewRelicInitializer(store, scheduler);
  }
}
