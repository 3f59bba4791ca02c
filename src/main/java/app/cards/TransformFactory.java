package app.cards;

import app.factory.sync.ErrorLogger;
import app.reactions.LikeReactionMapper;
import app.ui.socialcard.SocialPostResponseMapper;
import provider.Provider2;
import inject.Factory;

/**
 * Builds a SocialPostCardMapper from the same kinds of dependencies as RootFactory, but uses
 * SocialPostShareActionFactory and SocialPostResponseMapper for post cards.
 */
public final class TransformFactory implements Factory<SocialPostCardMapper> {
  private final Provider2<ErrorLogger> config;

  private final Provider2<PostDetailsMapper> pair;

  private final Provider2<LikeReactionMapper> gateway;

  private final Provider2<SocialPostShareActionFactory> helper;

  private final Provider2<SocialPostResponseMapper> options;

  public TransformFactory(Provider2<ErrorLogger> config, Provider2<PostDetailsMapper> pair,
      Provider2<LikeReactionMapper> gateway, Provider2<SocialPostShareActionFactory> helper,
      Provider2<SocialPostResponseMapper> options) {
    this.config = config;
    this.pair = pair;
    this.gateway = gateway;
    this.helper = helper;
    this.options = options;
  }

  /**
   * All five providers are read on every call, and nothing is cached here.
   */
  @Override
  public SocialPostCardMapper get() {
    return provideTransform(config.get(), pair.get(), gateway.get(), helper.get(), options.get());
  }

  public static TransformFactory create(Provider2<ErrorLogger> config,
      Provider2<PostDetailsMapper> pair, Provider2<LikeReactionMapper> gateway,
      Provider2<SocialPostShareActionFactory> helper, Provider2<SocialPostResponseMapper> options) {
    return new TransformFactory(config, pair, gateway, helper, options);
  }

  /**
   * The arguments are positional and must keep the constructor's order: ErrorLogger,
   * PostDetailsMapper, LikeReactionMapper, share factory, then response mapper.
   */
  public static SocialPostCardMapper provideTransform(ErrorLogger config, PostDetailsMapper pair,
      LikeReactionMapper gateway, SocialPostShareActionFactory helper,
      SocialPostResponseMapper options) {
    return new SocialPostCardMapper(config, pair, gateway, helper, options);
  }
}
