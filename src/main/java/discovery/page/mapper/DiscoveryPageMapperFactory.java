package discovery.page.mapper;

import dagger.internal.Factory;

/**
 * Provider for DiscoveryPageMapper, which takes no dependencies; every get() builds a new mapper.
 */
public final class DiscoveryPageMapperFactory implements Factory<DiscoveryPageMapper> {
  @Override
  public DiscoveryPageMapper get() {
    return newInstance();
  }

  public static DiscoveryPageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryPageMapper newInstance() {
    return new DiscoveryPageMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoveryPageMapperFactory INSTANCE = new DiscoveryPageMapperFactory();
  }
}
