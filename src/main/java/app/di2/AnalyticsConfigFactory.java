package app.di2;

import app.build.BuildCheck;
import z53.e_2;
import z53.j_2;

/**
 * Stateless factory whose BuildCheck comes from AppModule.INSTANCE.provideReleaseLogger.
 */
public final class AnalyticsConfigFactory implements e_2<BuildCheck> {
  @Override
  public BuildCheck get() {
    return provideAnalyticsConfig();
  }

  public static AnalyticsConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through j_2.f before return.
   */
  public static BuildCheck provideAnalyticsConfig() {
    return j_2.f(AppModule.INSTANCE.provideReleaseLogger());
  }

  /**
   * Lazy holder with the single shared factory.
   */
  private static final class InstanceHolder {
    private static final AnalyticsConfigFactory INSTANCE = new AnalyticsConfigFactory();

    static AnalyticsConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
