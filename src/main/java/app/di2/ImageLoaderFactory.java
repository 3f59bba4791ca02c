/*
 * Parameterless Dagger factory supplying a FlagSupplier from
 * AppModule.INSTANCE.provideReleaseAnalyticsConfig, rejecting a null result.
 */
package app.di2;

import app.version.FlagSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderFactory implements Factory<FlagSupplier> {
  @Override
  public FlagSupplier get() {
    return provideImageLoader();
  }

  public static ImageLoaderFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static FlagSupplier provideImageLoader() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReleaseAnalyticsConfig());
  }

  /**
   * The holder is initialized on the first create() call, so every caller receives the same
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    static ImageLoaderFactory getInstance() {
      return INSTANCE;
    }
  }
}
