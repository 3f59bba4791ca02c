package app.component.di;

import app.ratings.mapping.DriverRatingMapper;
import rating.analytics.DriverRatingTracker;
import y63.a_2;
import z53.e_2;

/**
 * Provider for DriverRatingPresenter; the mapper is passed first and the tracker second, matching
 * the constructor.
 */
public final class ComponentFactory implements e_2<DriverRatingPresenter> {
  private final a_2<DriverRatingMapper> contentApiProvider;

  private final a_2<DriverRatingTracker> contentRepositoryProvider;

  public ComponentFactory(a_2<DriverRatingMapper> contentApiProvider,
      a_2<DriverRatingTracker> contentRepositoryProvider) {
    this.contentApiProvider = contentApiProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DriverRatingPresenter get() {
    // Both dependencies are resolved on every call, so each presenter gets whatever the providers
    // hand out at that moment.
    return newInstance(contentApiProvider.get(), contentRepositoryProvider.get());
  }

  public static ComponentFactory create(a_2<DriverRatingMapper> contentApiProvider,
      a_2<DriverRatingTracker> contentRepositoryProvider) {
    return new ComponentFactory(contentApiProvider, contentRepositoryProvider);
  }

  public static DriverRatingPresenter newInstance(DriverRatingMapper contentApi,
      DriverRatingTracker contentRepository) {
    return new DriverRatingPresenter(contentApi, contentRepository);
  }
}
