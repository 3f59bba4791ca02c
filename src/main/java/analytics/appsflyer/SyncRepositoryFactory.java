package analytics.appsflyer;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Builds an AppsFlyerEventsDisabledChecker that receives its config service wrapped, not resolved.
 */
public final class SyncRepositoryFactory implements Factory<AppsFlyerEventsDisabledChecker> {
  private final Provider<FasterRemoteConfigService> dataSource;

  public SyncRepositoryFactory(Provider<FasterRemoteConfigService> dataSource) {
    this.dataSource = dataSource;
  }

  public static SyncRepositoryFactory create(Provider<FasterRemoteConfigService> dataSource) {
    return new SyncRepositoryFactory(dataSource);
  }

  /**
   * Takes a dagger.Lazy rather than the resolved service, so the checker controls when the service is
   * obtained.
   */
  public static AppsFlyerEventsDisabledChecker provideSyncRepository(dagger.Lazy<FasterRemoteConfigService> dataSource) {
    return new AppsFlyerEventsDisabledChecker(dataSource);
  }

  @Override
  public AppsFlyerEventsDisabledChecker get() {
    // DoubleCheck.lazy wraps the provider into the dagger.Lazy type the checker expects; the service is not
    // resolved here.
    return provideSyncRepository(DoubleCheck.lazy(dataSource));
  }
}
