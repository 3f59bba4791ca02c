package app.cards;

import chat.favorite.FavoriteStateMapper;
import provider.Provider2;
import inject.Factory;

/**
 * Builds a new PostDetailCardMapper from a FavoriteStateMapper on every call.
 */
public final class WrapperFactory implements Factory<PostDetailCardMapper> {
  private final Provider2<FavoriteStateMapper> source;

  public WrapperFactory(Provider2<FavoriteStateMapper> source) {
    this.source = source;
  }

  @Override
  public PostDetailCardMapper get() {
    return provideWrapper(source.get());
  }

  public static WrapperFactory create(Provider2<FavoriteStateMapper> source) {
    return new WrapperFactory(source);
  }

  /**
   * Constructed directly, so the result is never null.
   */
  public static PostDetailCardMapper provideWrapper(FavoriteStateMapper source) {
    return new PostDetailCardMapper(source);
  }
}
