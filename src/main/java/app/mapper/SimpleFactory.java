/*
 * Hands out ResourcesMapper objects, which need no arguments, through one shared factory object.
 */
package app.mapper;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<ResourcesMapper> {
  public static SimpleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ResourcesMapper newInstance() {
    return new ResourcesMapper();
  }

  @Override
  public ResourcesMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time getInstance runs, during class initialization, and reused by every
     * later create().
     */
    private static final SimpleFactory INSTANCE = new SimpleFactory();

    static SimpleFactory getInstance() {
      return INSTANCE;
    }
  }
}
