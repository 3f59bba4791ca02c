package app.sync;

import app.checkout.document.DocumentCacheDataSource;

import z53.e_2;

/**
 * Creates a new WellaRiaRepositoryImpl per get(), backed by the DocumentCacheDataSource the
 * provider returns at that time.
 */
public final class MapperFactory implements e_2<WellaRiaRepositoryImpl> {
  private final y63.a_2<DocumentCacheDataSource> sourceProvider;

  public MapperFactory(y63.a_2<DocumentCacheDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static MapperFactory create(
      y63.a_2<DocumentCacheDataSource> sourceProvider) {
    return new MapperFactory(sourceProvider);
  }

  /**
   * Takes the interface type, so any DocumentCacheDataSource implementation can be injected.
   */
  public static WellaRiaRepositoryImpl newInstance(DocumentCacheDataSource cacheDataSource) {
    return new WellaRiaRepositoryImpl(cacheDataSource);
  }

  @Override
  public WellaRiaRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }
}
