/*
 * Returns new MainCategoryMapper objects from a single factory object, since the mapper takes no
 * dependencies.
 */
package app.mapper;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<MainCategoryMapper> {
  public static StorageFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MainCategoryMapper newInstance() {
    return new MainCategoryMapper();
  }

  @Override
  public MainCategoryMapper get() {
    // Only the factory is shared; each get() constructs a fresh MainCategoryMapper.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final StorageFactory INSTANCE = new StorageFactory();

    static StorageFactory getInstance() {
      return INSTANCE;
    }
  }
}
