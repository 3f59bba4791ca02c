package analytics.appsflyer;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.d_2;
import z53.e_2;

/**
 * Builds an AppsFlyerEventsDisabledChecker that receives its config service wrapped, not resolved.
 */
public final class SyncRepositoryFactory implements e_2<AppsFlyerEventsDisabledChecker> {
  private final a_2<FasterRemoteConfigService> dataSource;

  public SyncRepositoryFactory(a_2<FasterRemoteConfigService> dataSource) {
    this.dataSource = dataSource;
  }

  public static SyncRepositoryFactory create(a_2<FasterRemoteConfigService> dataSource) {
    return new SyncRepositoryFactory(dataSource);
  }

  /**
   * Takes a w53.a_2 rather than the resolved service, so the checker controls when the service is
   * obtained.
   */
  public static AppsFlyerEventsDisabledChecker provideSyncRepository(w53.a_2<FasterRemoteConfigService> dataSource) {
    return new AppsFlyerEventsDisabledChecker(dataSource);
  }

  @Override
  public AppsFlyerEventsDisabledChecker get() {
    // d_2.a wraps the provider into the w53.a_2 type the checker expects; the service is not
    // resolved here.
    return provideSyncRepository(d_2.a(dataSource));
  }
}
