package app.di2;

import app.build.BuildFilter;
import z53.e_2;
import z53.j_2;

/**
 * Stateless factory whose BuildFilter comes from provideReleaseEventLogger.
 */
public final class FeatureFlagsFactory implements e_2<BuildFilter> {
  @Override
  public BuildFilter get() {
    return provideFeatureFlags();
  }

  public static FeatureFlagsFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through j_2.f before return.
   */
  public static BuildFilter provideFeatureFlags() {
    return j_2.f(AppModule.INSTANCE.provideReleaseEventLogger());
  }

  /**
   * Lazy holder with the single shared factory.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagsFactory INSTANCE = new FeatureFlagsFactory();

    static FeatureFlagsFactory getInstance() {
      return INSTANCE;
    }
  }
}
