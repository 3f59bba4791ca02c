/*
 * Returns new EmbeddedAddressMapper objects from one shared factory, since the mapper needs no
 * constructor arguments.
 */
package app.mapper;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<EmbeddedAddressMapper> {
  public static MapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static EmbeddedAddressMapper newInstance() {
    return new EmbeddedAddressMapper();
  }

  @Override
  public EmbeddedAddressMapper get() {
    // The factory is shared, but each get() still constructs a separate EmbeddedAddressMapper.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final MapperFactory INSTANCE = new MapperFactory();

    static MapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
