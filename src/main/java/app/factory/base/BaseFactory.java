/*
 * Hands out CampaignResponseMapper objects, which take no inputs, from a stateless factory that
 * create shares as a single copy.
 */
package app.factory.base;

import dagger.internal.Factory;

public final class BaseFactory implements Factory<CampaignResponseMapper> {
  @Override
  public CampaignResponseMapper get() {
    return newInstance();
  }

  public static BaseFactory create() {
    return SingletonHolder.getInstance();
  }

  public static CampaignResponseMapper newInstance() {
    return new CampaignResponseMapper();
  }

  /**
   * The JVM initializes this holder once, thread-safely, on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final BaseFactory INSTANCE = new BaseFactory();

    static BaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
