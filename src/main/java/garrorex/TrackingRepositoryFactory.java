/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createEmptyStateV2Renderer(), not a
 * tracking repository. Each get() calls the renderer method anew, and a null result throws a
 * NullPointerException instead of reaching callers.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class TrackingRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideTrackingRepository();
  }

  public static TrackingRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createEmptyStateV2Renderer()}. */
  public static ElementViewFactory provideTrackingRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createEmptyStateV2Renderer());
  }

  /**
   * The JVM runs this holder's initialisation once, on the first create(), so all callers share
   * one factory.
   */
  private static final class InstanceHolder {
    private static final TrackingRepositoryFactory INSTANCE = new TrackingRepositoryFactory();

    static TrackingRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
