/*
 * Dagger factory with no inputs that returns a newly constructed SeeMoreSectionMapper on every
 * get() call.
 */
package app.config2;

import dagger.internal.Factory;

public final class EmptyConfigFactory implements Factory<SeeMoreSectionMapper> {
  @Override
  public SeeMoreSectionMapper get() {
    return provideEmptyConfig();
  }

  public static EmptyConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SeeMoreSectionMapper provideEmptyConfig() {
    return new SeeMoreSectionMapper();
  }

  /**
   * The holder class is initialized only on the first getInstance call, so every create() returns
   * the one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final EmptyConfigFactory INSTANCE = new EmptyConfigFactory();

    static EmptyConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
