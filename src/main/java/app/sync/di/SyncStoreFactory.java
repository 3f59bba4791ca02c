/*
 * Builds an AppCampaignRepository. get reads the store, the remote data source and the Mutex from
 * their providers in that order. newInstance then constructs a new repository with them on every
 * call.
 */
package app.sync.di;

import campaign.cache.CampaignStore;
import app.campaign.api.CampaignServiceDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.sync.Mutex;

/**
 * Factory for the campaign repository, which takes a store, a remote data source and a Mutex
 * instance passed as its mutex argument.
 */
public final class SyncStoreFactory implements Factory<AppCampaignRepository> {
  /**
   * repositoryProvider carries the CampaignStore, not a repository.
   */
  private final Provider<CampaignStore> repositoryProvider;

  /**
   * storeProvider carries the CampaignServiceDataSource, not a store.
   */
  private final Provider<CampaignServiceDataSource> storeProvider;

  /**
   * This provider is read on each get. Whether separate repositories share one lock depends on how
   * this Mutex is bound.
   */
  private final Provider<Mutex> mutexProvider;

  public SyncStoreFactory(Provider<CampaignStore> repositoryProvider,
      Provider<CampaignServiceDataSource> storeProvider, Provider<Mutex> mutexProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.mutexProvider = mutexProvider;
  }

  public static SyncStoreFactory create(Provider<CampaignStore> repositoryProvider,
      Provider<CampaignServiceDataSource> storeProvider, Provider<Mutex> mutexProvider) {
    return new SyncStoreFactory(repositoryProvider, storeProvider, mutexProvider);
  }

  public static AppCampaignRepository newInstance(CampaignStore campaignStore,
      CampaignServiceDataSource campaignServiceDataSource, Mutex mutex) {
    return new AppCampaignRepository(campaignStore, campaignServiceDataSource, mutex);
  }

  @Override
  public AppCampaignRepository get() {
    // Arguments are evaluated left to right, so the store is read first and the Mutex last.
    return newInstance(repositoryProvider.get(), storeProvider.get(), mutexProvider.get());
  }
}
