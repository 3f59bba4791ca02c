package app.component.di;

import app.ratings.mapping.DriverRatingMapper;
import rating.analytics.DriverRatingTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a DriverRatingPresenter from a DriverRatingMapper and a DriverRatingTracker. Each get()
 * call resolves both providers and passes the results, in constructor order, to newInstance.
 * newInstance calls the presenter constructor directly. create is a static shortcut for the
 * constructor, so the injection graph can build this factory from two providers.
 */
public final class ComponentFactory implements Factory<DriverRatingPresenter> {
  private final Provider<DriverRatingMapper> contentApiProvider;

  private final Provider<DriverRatingTracker> contentRepositoryProvider;

  public ComponentFactory(Provider<DriverRatingMapper> contentApiProvider,
      Provider<DriverRatingTracker> contentRepositoryProvider) {
    this.contentApiProvider = contentApiProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public DriverRatingPresenter get() {
    // The mapper is fetched before the tracker. A new presenter is returned on every call.
    return newInstance(contentApiProvider.get(), contentRepositoryProvider.get());
  }

  public static ComponentFactory create(Provider<DriverRatingMapper> contentApiProvider,
      Provider<DriverRatingTracker> contentRepositoryProvider) {
    return new ComponentFactory(contentApiProvider, contentRepositoryProvider);
  }

  public static DriverRatingPresenter newInstance(DriverRatingMapper contentApi,
      DriverRatingTracker contentRepository) {
    return new DriverRatingPresenter(contentApi, contentRepository);
  }
}
