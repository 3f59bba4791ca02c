/*
 * Supplies SocialImageShareActionFactory objects through a Dagger factory that needs no
 * dependencies, so a single shared SingletonFactory is returned by create.
 */
package app.cards;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SocialImageShareActionFactory> {
  @Override
  public SocialImageShareActionFactory get() {
    return provideHelper();
  }

  public static SingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialImageShareActionFactory provideHelper() {
    return new SocialImageShareActionFactory();
  }

  /**
   * Class initialization on first access creates the one factory lazily, but get still returns a
   * newly built share action factory each time.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory instance = new SingletonFactory();

    static SingletonFactory getInstance() {
      return instance;
    }
  }
}
