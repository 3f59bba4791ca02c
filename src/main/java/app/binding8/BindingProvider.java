/*
 * Dagger factory that wires a DaltaRiaDataSource into a RemoteOrderRepository. create only wraps a
 * provider, and get delegates to the static newInstance. Code that already holds a source can
 * therefore call newInstance and build the repository without any provider.
 */
package app.binding8;

import daltaria.DaltaRiaDataSource;

import javax.inject.Provider;

/**
 * Each get() builds a new RemoteOrderRepository over a DaltaRiaDataSource fetched from
 * sourceProvider at call time.
 */
public final class BindingProvider implements dagger.internal.Factory<RemoteOrderRepository> {
  private final Provider<DaltaRiaDataSource> sourceProvider;

  public BindingProvider(Provider<DaltaRiaDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BindingProvider create(Provider<DaltaRiaDataSource> sourceProvider) {
    return new BindingProvider(sourceProvider);
  }

  public static RemoteOrderRepository newInstance(DaltaRiaDataSource source) {
    return new RemoteOrderRepository(source);
  }

  @Override
  public RemoteOrderRepository get() {
    return newInstance(sourceProvider.get());
  }
}
