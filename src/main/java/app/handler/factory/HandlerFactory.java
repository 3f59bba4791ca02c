/*
 * Produces MerchantAboutViewState objects, which need no dependencies, through a single shared
 * factory reached via getInstance.
 */
package app.handler.factory;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<MerchantAboutViewState> {
  @Override
  public MerchantAboutViewState get() {
    return newInstance();
  }

  public static HandlerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MerchantAboutViewState newInstance() {
    return new MerchantAboutViewState();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by a getInstance call.
     */
    private static final HandlerFactory instance = new HandlerFactory();

    static HandlerFactory getInstance() {
      return instance;
    }
  }
}
