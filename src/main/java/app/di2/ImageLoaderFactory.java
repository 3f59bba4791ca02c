package app.di2;

import app.version.FlagSupplier;
import z53.e_2;
import z53.j_2;

/**
 * Stateless factory whose FlagSupplier comes from provideReleaseAnalyticsConfig.
 */
public final class ImageLoaderFactory implements e_2<FlagSupplier> {
  @Override
  public FlagSupplier get() {
    return provideImageLoader();
  }

  public static ImageLoaderFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Instance call on the AppModule singleton; the result passes through j_2.f before return.
   */
  public static FlagSupplier provideImageLoader() {
    return j_2.f(AppModule.INSTANCE.provideReleaseAnalyticsConfig());
  }

  /**
   * Lazy holder with the single shared factory.
   */
  private static final class InstanceHolder {
    private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    static ImageLoaderFactory getInstance() {
      return INSTANCE;
    }
  }
}
