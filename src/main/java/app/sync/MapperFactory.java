/*
 * Binds the DocumentCacheDataSource interface, not a concrete class, into WellaRiaRepositoryImpl,
 * so whichever implementation the graph maps to that interface is used. create() and the
 * constructor are interchangeable ways to hold the provider.
 */
package app.sync;

import app.checkout.document.DocumentCacheDataSource;

import dagger.internal.Factory;

/**
 * Creates a new WellaRiaRepositoryImpl per get(), backed by the DocumentCacheDataSource the
 * provider returns at that time.
 */
public final class MapperFactory implements Factory<WellaRiaRepositoryImpl> {
  private final javax.inject.Provider<DocumentCacheDataSource> sourceProvider;

  public MapperFactory(javax.inject.Provider<DocumentCacheDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static MapperFactory create(
      javax.inject.Provider<DocumentCacheDataSource> sourceProvider) {
    return new MapperFactory(sourceProvider);
  }

  /**
   * Lets callers that already hold a data source skip the provider.
   */
  public static WellaRiaRepositoryImpl newInstance(DocumentCacheDataSource cacheDataSource) {
    return new WellaRiaRepositoryImpl(cacheDataSource);
  }

  @Override
  public WellaRiaRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }
}
