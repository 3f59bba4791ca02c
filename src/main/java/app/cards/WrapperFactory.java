/*
 * Produces PostDetailCardMapper objects for Dagger from a FavoriteStateMapper provider, with the
 * static provideWrapper doing the construction that get delegates to.
 */
package app.cards;

import chat.favorite.FavoriteStateMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class WrapperFactory implements Factory<PostDetailCardMapper> {
  private final Provider<FavoriteStateMapper> source;

  public WrapperFactory(Provider<FavoriteStateMapper> source) {
    this.source = source;
  }

  @Override
  public PostDetailCardMapper get() {
    // Each call resolves the provider again and constructs a new mapper, so no instance is reused
    // by this factory.
    return provideWrapper(source.get());
  }

  public static WrapperFactory create(Provider<FavoriteStateMapper> source) {
    return new WrapperFactory(source);
  }

  public static PostDetailCardMapper provideWrapper(FavoriteStateMapper source) {
    return new PostDetailCardMapper(source);
  }
}
