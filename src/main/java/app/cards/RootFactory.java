/*
 * Assembles a SocialImageCardMapper from five providers: an ErrorLogger, a PostDetailsMapper, a
 * LikeReactionMapper, a SocialImageShareActionFactory and a SocialCardMapper. get resolves all
 * five and delegates to the static provideRoot, which passes them to the constructor in that same
 * order. The field names do not describe their types, so the argument order alone decides which
 * value fills which constructor slot.
 */
package app.cards;

import app.factory.sync.ErrorLogger;
import app.reactions.LikeReactionMapper;
import app.ui.socialcard.SocialCardMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RootFactory implements Factory<SocialImageCardMapper> {
  private final Provider<ErrorLogger> config;

  private final Provider<PostDetailsMapper> pair;

  private final Provider<LikeReactionMapper> gateway;

  private final Provider<SocialImageShareActionFactory> tools;

  private final Provider<SocialCardMapper> options;

  public RootFactory(Provider<ErrorLogger> config, Provider<PostDetailsMapper> pair,
      Provider<LikeReactionMapper> gateway, Provider<SocialImageShareActionFactory> tools,
      Provider<SocialCardMapper> options) {
    this.config = config;
    this.pair = pair;
    this.gateway = gateway;
    this.tools = tools;
    this.options = options;
  }

  @Override
  public SocialImageCardMapper get() {
    // Every call resolves all five providers again and builds a new mapper from whatever instances
    // they return.
    return provideRoot(config.get(), pair.get(), gateway.get(), tools.get(), options.get());
  }

  public static RootFactory create(Provider<ErrorLogger> config, Provider<PostDetailsMapper> pair,
      Provider<LikeReactionMapper> gateway, Provider<SocialImageShareActionFactory> tools,
      Provider<SocialCardMapper> options) {
    return new RootFactory(config, pair, gateway, tools, options);
  }

  public static SocialImageCardMapper provideRoot(ErrorLogger config, PostDetailsMapper pair,
      LikeReactionMapper gateway, SocialImageShareActionFactory tools, SocialCardMapper options) {
    return new SocialImageCardMapper(config, pair, gateway, tools, options);
  }
}
