/*
 * Dagger factory with no inputs that supplies a BuildCheck from
 * AppModule.INSTANCE.provideReleaseLogger, null-checked before return.
 */
package app.di2;

import app.build.BuildCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigFactory implements Factory<BuildCheck> {
  @Override
  public BuildCheck get() {
    return provideAnalyticsConfig();
  }

  public static AnalyticsConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static BuildCheck provideAnalyticsConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReleaseLogger());
  }

  /**
   * Holder idiom: the single factory instance is created on the first create() call, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AnalyticsConfigFactory INSTANCE = new AnalyticsConfigFactory();

    static AnalyticsConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
