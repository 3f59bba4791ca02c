/*
 * Supplies SocialFullscreenViewState objects with no dependencies. Each get call constructs a new
 * state object, while getInstance returns one factory shared by all callers.
 */
package app.profile.di2;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<SocialFullscreenViewState> {
  @Override
  public SocialFullscreenViewState get() {
    return newInstance();
  }

  public static ProfileStateFactory getInstance() {
    return ProfileStateHolder.getInstance();
  }

  public static SocialFullscreenViewState newInstance() {
    return new SocialFullscreenViewState();
  }

  // Holds the shared factory, created on first access.
  private static final class ProfileStateHolder {
    /**
     * Class initialisation runs at most once, so every caller of getInstance receives this same
     * factory object.
     */
    private static final ProfileStateFactory INSTANCE = new ProfileStateFactory();

    static ProfileStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
