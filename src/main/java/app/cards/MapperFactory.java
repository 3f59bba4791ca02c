/*
 * Lets Dagger obtain a FollowCardBinder from a FavoriteButtonBinder provider; get resolves the
 * binder and passes it to the static provideMapper, which does the construction.
 */
package app.cards;

import app.controller.di.FavoriteButtonBinder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MapperFactory implements Factory<FollowCardBinder> {
  private final Provider<FavoriteButtonBinder> source;

  public MapperFactory(Provider<FavoriteButtonBinder> source) {
    this.source = source;
  }

  @Override
  public FollowCardBinder get() {
    // The provider is queried on every call, and every call returns a new FollowCardBinder.
    return provideMapper(source.get());
  }

  public static MapperFactory create(Provider<FavoriteButtonBinder> source) {
    return new MapperFactory(source);
  }

  public static FollowCardBinder provideMapper(FavoriteButtonBinder source) {
    return new FollowCardBinder(source);
  }
}
