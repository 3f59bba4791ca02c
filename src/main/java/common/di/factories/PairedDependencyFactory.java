package common.di.factories;

import paymentstore.LastUsedPaymentStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a TalleNorCacheImpl from a LastUsedPaymentStore and a TalleNorMemoryCache.
 * Both are resolved per get() call, so the result shares state only if the handles return shared
 * objects.
 */
public final class PairedDependencyFactory implements Factory<TalleNorCacheImpl> {
  private final Provider<LastUsedPaymentStore> repositoryProvider;

  private final Provider<TalleNorMemoryCache> modelProvider;

  public PairedDependencyFactory(Provider<LastUsedPaymentStore> repositoryProvider,
      Provider<TalleNorMemoryCache> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalleNorCacheImpl get() {
    // Resolves the repository before the memory cache. Either lookup failing aborts construction.
    return newInstance(repositoryProvider.get(), modelProvider.get());
  }

  public static PairedDependencyFactory create(Provider<LastUsedPaymentStore> repositoryProvider,
      Provider<TalleNorMemoryCache> modelProvider) {
    return new PairedDependencyFactory( repositoryProvider,  modelProvider);
  }

  /**
   * Resolved-value path that skips the handles.
   */
  public static TalleNorCacheImpl newInstance(LastUsedPaymentStore repository,
      TalleNorMemoryCache model) {
    return new TalleNorCacheImpl( repository,  model);
  }
}
