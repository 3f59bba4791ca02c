/*
 * Supplies MenuActionFactory objects, which need no inputs. get constructs a new one on each call,
 * and create returns the single factory kept in SingletonHolder.
 */
package app.factory.profile;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<MenuActionFactory> {
  @Override
  public MenuActionFactory get() {
    return newInstance();
  }

  public static ProfileFactory create() {
    return SingletonHolder.getInstance();
  }

  public static MenuActionFactory newInstance() {
    return new MenuActionFactory();
  }

  /**
   * Initialized lazily on first access.
   */
  private static final class SingletonHolder {
    private static final ProfileFactory INSTANCE = new ProfileFactory();

    static ProfileFactory getInstance() {
      return INSTANCE;
    }
  }
}
