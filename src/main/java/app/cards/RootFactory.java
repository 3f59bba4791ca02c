package app.cards;

import app.factory.sync.ErrorLogger;
import app.reactions.LikeReactionMapper;
import app.ui.socialcard.SocialCardMapper;
import provider.Provider2;
import inject.Factory;

/**
 * Builds a SocialImageCardMapper from five dependencies, among them the shared PostDetailsMapper
 * and a share-action factory.
 */
public final class RootFactory implements Factory<SocialImageCardMapper> {
  private final Provider2<ErrorLogger> config;

  private final Provider2<PostDetailsMapper> pair;

  private final Provider2<LikeReactionMapper> gateway;

  private final Provider2<SocialImageShareActionFactory> tools;

  private final Provider2<SocialCardMapper> options;

  public RootFactory(Provider2<ErrorLogger> config, Provider2<PostDetailsMapper> pair,
      Provider2<LikeReactionMapper> gateway, Provider2<SocialImageShareActionFactory> tools,
      Provider2<SocialCardMapper> options) {
    this.config = config;
    this.pair = pair;
    this.gateway = gateway;
    this.tools = tools;
    this.options = options;
  }

  /**
   * Every provider is read on each call, so each SocialImageCardMapper gets whatever instances the
   * providers return then.
   */
  @Override
  public SocialImageCardMapper get() {
    return provideRoot(config.get(), pair.get(), gateway.get(), tools.get(), options.get());
  }

  public static RootFactory create(Provider2<ErrorLogger> config, Provider2<PostDetailsMapper> pair,
      Provider2<LikeReactionMapper> gateway, Provider2<SocialImageShareActionFactory> tools,
      Provider2<SocialCardMapper> options) {
    return new RootFactory(config, pair, gateway, tools, options);
  }

  /**
   * The constructor order is ErrorLogger, PostDetailsMapper, LikeReactionMapper, share factory,
   * then SocialCardMapper. TransformFactory uses the same layout for post cards.
   */
  public static SocialImageCardMapper provideRoot(ErrorLogger config, PostDetailsMapper pair,
      LikeReactionMapper gateway, SocialImageShareActionFactory tools, SocialCardMapper options) {
    return new SocialImageCardMapper(config, pair, gateway, tools, options);
  }
}
