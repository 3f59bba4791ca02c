package common.di.factories;

import paymentstore.LastUsedPaymentStore;

import y63.a_2;

import z53.e_2;

/**
 * Builds a TalleNorCacheImpl from a LastUsedPaymentStore and a TalleNorMemoryCache.
 * Both are resolved per get() call, so the result shares state only if the handles return shared
 * objects.
 */
public final class PairedDependencyFactory implements e_2<TalleNorCacheImpl> {
  private final a_2<LastUsedPaymentStore> repositoryProvider;

  private final a_2<TalleNorMemoryCache> modelProvider;

  public PairedDependencyFactory(a_2<LastUsedPaymentStore> repositoryProvider,
      a_2<TalleNorMemoryCache> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalleNorCacheImpl get() {
    // Resolves the repository before the memory cache. Either lookup failing aborts construction.
    return newInstance(repositoryProvider.get(), modelProvider.get());
  }

  public static PairedDependencyFactory create(a_2<LastUsedPaymentStore> repositoryProvider,
      a_2<TalleNorMemoryCache> modelProvider) {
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
