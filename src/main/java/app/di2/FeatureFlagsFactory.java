/*
 * Dagger factory with no inputs that supplies a BuildFilter from
 * AppModule.INSTANCE.provideReleaseEventLogger, rejecting a null result.
 */
package app.di2;

import app.build.BuildFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFlagsFactory implements Factory<BuildFilter> {
  @Override
  public BuildFilter get() {
    return provideFeatureFlags();
  }

  public static FeatureFlagsFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static BuildFilter provideFeatureFlags() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReleaseEventLogger());
  }

  /**
   * Holder idiom: the single factory instance is created lazily on the first create() call, and
   * class initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagsFactory INSTANCE = new FeatureFlagsFactory();

    static FeatureFlagsFactory getInstance() {
      return INSTANCE;
    }
  }
}
