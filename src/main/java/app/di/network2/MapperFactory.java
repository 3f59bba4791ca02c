/*
 * Makes a new GzipDecompressInterceptor on each get() or create() call, with no dependencies.
 * instance() hands out one shared factory, created lazily when MapperHolder is first touched.
 */
package app.di.network2;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<GzipDecompressInterceptor> {
  public static MapperFactory instance() {
    return MapperHolder.instance();
  }

  public static GzipDecompressInterceptor create() {
    return new GzipDecompressInterceptor();
  }

  @Override
  public GzipDecompressInterceptor get() {
    return create();
  }

  private static final class MapperHolder {
    private static final MapperFactory instance = new MapperFactory();

    static MapperFactory instance() {
      return instance;
    }
  }
}
