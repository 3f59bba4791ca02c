package app.di2;

import crypto2.KeyPairProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory whose KeyPairProvider comes from AppModule.provideFeatureFlags.
 */
public final class AppConfigFactory implements Factory<KeyPairProvider> {
  @Override
  public KeyPairProvider get() {
    return provideAppConfig();
  }

  public static AppConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The AppModule result passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that
   * check.
   */
  public static KeyPairProvider provideAppConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFeatureFlags());
  }

  /**
   * Lazy holder with the single factory instance.
   */
  private static final class InstanceHolder {
    private static final AppConfigFactory INSTANCE = new AppConfigFactory();

    static AppConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
