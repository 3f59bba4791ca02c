package app.binding8;

import daltaria.DaltaRiaDataSource;

import y63.a_2;

/**
 * Each get() builds a new RemoteOrderRepository over a DaltaRiaDataSource fetched from
 * sourceProvider at call time.
 */
public final class BindingProvider implements z53.e_2<RemoteOrderRepository> {
  private final a_2<DaltaRiaDataSource> sourceProvider;

  public BindingProvider(a_2<DaltaRiaDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BindingProvider create(a_2<DaltaRiaDataSource> sourceProvider) {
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
