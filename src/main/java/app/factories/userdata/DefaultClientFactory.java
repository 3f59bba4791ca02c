/*
 * Supplies UserDataFlags from UserDataRemoteFactory.Companion.newCache. It needs no inputs, so
 * create returns one shared factory held lazily in SingletonHolder.
 */
package app.factories.userdata;

import app.handler.UserDataFlags;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DefaultClientFactory implements Factory<UserDataFlags> {
  public static DefaultClientFactory create() {
    return SingletonHolder.getInstance();
  }

  public static UserDataFlags newInstance() {
    // The provided flags are passed through Preconditions.checkNotNullFromProvides before being returned, for every call.
    return Preconditions.checkNotNullFromProvides(UserDataRemoteFactory.Companion.newCache());
  }

  @Override
  public UserDataFlags get() {
    return newInstance();
  }

  /**
   * Initialized on the first getInstance call; class-initialization rules make that creation
   * thread-safe without locks.
   */
  private static final class SingletonHolder {
    private static final DefaultClientFactory INSTANCE = new DefaultClientFactory();

    static DefaultClientFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
