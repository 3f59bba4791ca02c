/*
 * Supplies RestaurantRecommendationFetcher instances to Dagger by combining a
 * WaitingServiceDataSource, a SessionRepository2 and a MerchantRecommendationConfig. The three
 * providers are stored at construction and are only queried in get(), which forwards their results
 * to newInstance in constructor order.
 */
package app.factory.waiting;

import br.com.miretec.waiting.data.datasource.WaitingServiceDataSource;
import waiting.remoteconfig.MerchantRecommendationConfig;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WaitingServiceFactory implements Factory<RestaurantRecommendationFetcher> {
  private final Provider<WaitingServiceDataSource> dataSourceProvider;

  /**
   * Yields the SessionRepository2 passed as the fetcher's second argument.
   */
  private final Provider<SessionRepository2> clientProvider;

  /**
   * Yields the MerchantRecommendationConfig passed as the fetcher's third argument.
   */
  private final Provider<MerchantRecommendationConfig> telemetryProvider;

  public WaitingServiceFactory(Provider<WaitingServiceDataSource> dataSourceProvider,
      Provider<SessionRepository2> clientProvider,
      Provider<MerchantRecommendationConfig> telemetryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.clientProvider = clientProvider;
    this.telemetryProvider = telemetryProvider;
  }

  public static WaitingServiceFactory create(
      Provider<WaitingServiceDataSource> dataSourceProvider,
      Provider<SessionRepository2> clientProvider,
      Provider<MerchantRecommendationConfig> telemetryProvider) {
    return new WaitingServiceFactory(dataSourceProvider, clientProvider, telemetryProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, without touching any provider.
   */
  public static RestaurantRecommendationFetcher newInstance(
      WaitingServiceDataSource waitingServiceDataSource, SessionRepository2 sessionRepository,
      MerchantRecommendationConfig merchantRecommendationConfig) {
    return new RestaurantRecommendationFetcher(waitingServiceDataSource, sessionRepository, merchantRecommendationConfig);
  }

  @Override
  public RestaurantRecommendationFetcher get() {
    // Providers are queried left to right, data source first, on every call, and a new fetcher is
    // built each time.
    return newInstance(dataSourceProvider.get(), clientProvider.get(), telemetryProvider.get());
  }
}
