package app.factory.waiting;

import br.com.miretec.waiting.data.datasource.WaitingServiceDataSource;
import waiting.remoteconfig.MerchantRecommendationConfig;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Supplies a RestaurantRecommendationFetcher. The field names do not match the types they hold:
 * clientProvider holds the SessionRepository and telemetryProvider holds the
 * MerchantRecommendationConfig.
 */
public final class WaitingServiceFactory implements e_2<RestaurantRecommendationFetcher> {
  private final a_2<WaitingServiceDataSource> dataSourceProvider;

  private final a_2<SessionRepository2> clientProvider;

  private final a_2<MerchantRecommendationConfig> telemetryProvider;

  public WaitingServiceFactory(a_2<WaitingServiceDataSource> dataSourceProvider,
      a_2<SessionRepository2> clientProvider,
      a_2<MerchantRecommendationConfig> telemetryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.clientProvider = clientProvider;
    this.telemetryProvider = telemetryProvider;
  }

  public static WaitingServiceFactory create(
      a_2<WaitingServiceDataSource> dataSourceProvider,
      a_2<SessionRepository2> clientProvider,
      a_2<MerchantRecommendationConfig> telemetryProvider) {
    return new WaitingServiceFactory(dataSourceProvider, clientProvider, telemetryProvider);
  }

  public static RestaurantRecommendationFetcher newInstance(
      WaitingServiceDataSource waitingServiceDataSource, SessionRepository2 sessionRepository,
      MerchantRecommendationConfig merchantRecommendationConfig) {
    // Argument order is data source, session repository, then recommendation config, matching the
    // fetcher constructor.
    return new RestaurantRecommendationFetcher(waitingServiceDataSource, sessionRepository, merchantRecommendationConfig);
  }

  @Override
  public RestaurantRecommendationFetcher get() {
    // All three dependencies are resolved on each call, so each fetcher gets whatever instances
    // the providers return at that time.
    return newInstance(dataSourceProvider.get(), clientProvider.get(), telemetryProvider.get());
  }
}
