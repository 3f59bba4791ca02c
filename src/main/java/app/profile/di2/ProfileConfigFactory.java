/*
 * Supplies ReactionActionFactory objects with no dependencies. get builds a new one on every call,
 * and getInstance returns one shared factory held in a nested class.
 */
package app.profile.di2;

import dagger.internal.Factory;

public final class ProfileConfigFactory implements Factory<ReactionActionFactory> {
  @Override
  public ReactionActionFactory get() {
    return newInstance();
  }

  public static ProfileConfigFactory getInstance() {
    return ProfileConfigHolder.getInstance();
  }

  public static ReactionActionFactory newInstance() {
    return new ReactionActionFactory();
  }

  // Holds the shared factory, created on first access.
  private static final class ProfileConfigHolder {
    /**
     * Class initialisation of the holder happens at most once, so every getInstance call returns
     * this same factory.
     */
    private static final ProfileConfigFactory INSTANCE = new ProfileConfigFactory();

    static ProfileConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
