package order.share;

import app.order.detail2.CaltaNorLinkMapper;
import app.order.detail3.CaltaNorOrderMapper;
import app.mellara.callbacks.ShareUrlCallback;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper;
import br.com.miretec.waiting.share.data.api.CaltaNorApi;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CaltaNorServiceDataSource on every get(), pulling each dependency from its
 * provider at that moment rather than at construction time. Field names do not match the types
 * they hold, so the constructor argument order is the only contract.
 */
public final class CaltaNorRepository_Factory implements Factory<CaltaNorServiceDataSource> {
  private final Provider<CaltaNorApi> apiProvider;

  private final Provider<CaltaNorOrderMapper> waitingApiProvider;

  private final Provider<CaltaNorLinkMapper> linkMapperProvider;

  private final Provider<OrderEventsMapper> orderEventsMapperProvider;

  private final Provider<ShareUrlCallback> shareStateProvider;

  private final Provider<ErrorLogger> shareTrackerProvider;

  public CaltaNorRepository_Factory(Provider<CaltaNorApi> apiProvider,
      Provider<CaltaNorOrderMapper> waitingApiProvider,
      Provider<CaltaNorLinkMapper> linkMapperProvider,
      Provider<OrderEventsMapper> orderEventsMapperProvider,
      Provider<ShareUrlCallback> shareStateProvider, Provider<ErrorLogger> shareTrackerProvider) {
    this.apiProvider = apiProvider;
    this.waitingApiProvider = waitingApiProvider;
    this.linkMapperProvider = linkMapperProvider;
    this.orderEventsMapperProvider = orderEventsMapperProvider;
    this.shareStateProvider = shareStateProvider;
    this.shareTrackerProvider = shareTrackerProvider;
  }

  public static CaltaNorRepository_Factory create(Provider<CaltaNorApi> apiProvider,
      Provider<CaltaNorOrderMapper> waitingApiProvider,
      Provider<CaltaNorLinkMapper> linkMapperProvider,
      Provider<OrderEventsMapper> orderEventsMapperProvider,
      Provider<ShareUrlCallback> shareStateProvider, Provider<ErrorLogger> shareTrackerProvider) {
    return new CaltaNorRepository_Factory(apiProvider, waitingApiProvider, linkMapperProvider, orderEventsMapperProvider, shareStateProvider, shareTrackerProvider);
  }

  /**
   * Argument order must match the CaltaNorServiceDataSource constructor exactly; the names
   * here follow the field names, not the types, so a reorder would compile only where types happen
   * to line up.
   */
  public static CaltaNorServiceDataSource newInstance(CaltaNorApi api,
      CaltaNorOrderMapper waitingApi, CaltaNorLinkMapper linkMapper,
      OrderEventsMapper orderEventsMapper, ShareUrlCallback shareState, ErrorLogger shareTracker) {
    return new CaltaNorServiceDataSource(api, waitingApi, linkMapper, orderEventsMapper, shareState, shareTracker);
  }

  /**
   * Each call asks every provider again, so whether dependencies are shared or fresh is decided by
   * the providers, not by this factory.
   */
  @Override
  public CaltaNorServiceDataSource get() {
    return newInstance(apiProvider.get(), waitingApiProvider.get(), linkMapperProvider.get(), orderEventsMapperProvider.get(), shareStateProvider.get(), shareTrackerProvider.get());
  }
}
