/*
 * Provides MerchantTypeFilterHandler objects, which take no constructor arguments; create()
 * returns one shared factory instance, and get() or createMerchantTypeFilterHandler() yields a new
 * handler per call.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryH implements Factory<MerchantTypeFilterHandler> {
  @Override
  public MerchantTypeFilterHandler get() {
    return createMerchantTypeFilterHandler();
  }

  public static NoArgFactoryH create() {
    return InstanceHolder.getInstance();
  }

  public static MerchantTypeFilterHandler createMerchantTypeFilterHandler() {
    return new MerchantTypeFilterHandler();
  }

  /**
   * Loaded only when getInstance() first runs, which creates the shared factory lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryH instance = new NoArgFactoryH();

    static NoArgFactoryH getInstance() {
      return instance;
    }
  }
}
