/*
 * Builds a SocialPostCardMapper from an ErrorLogger, a PostDetailsMapper, a LikeReactionMapper, a
 * SocialPostShareActionFactory and a SocialPostResponseMapper, each behind a Provider. get
 * resolves them and delegates to the static provideTransform, which keeps the constructor's
 * parameter order. It is wired like RootFactory, with the post-specific share factory and response
 * mapper taking the place of the image ones.
 */
package app.cards;

import app.factory.sync.ErrorLogger;
import app.reactions.LikeReactionMapper;
import app.ui.socialcard.SocialPostResponseMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TransformFactory implements Factory<SocialPostCardMapper> {
  private final Provider<ErrorLogger> config;

  private final Provider<PostDetailsMapper> pair;

  private final Provider<LikeReactionMapper> gateway;

  private final Provider<SocialPostShareActionFactory> helper;

  private final Provider<SocialPostResponseMapper> options;

  public TransformFactory(Provider<ErrorLogger> config, Provider<PostDetailsMapper> pair,
      Provider<LikeReactionMapper> gateway, Provider<SocialPostShareActionFactory> helper,
      Provider<SocialPostResponseMapper> options) {
    this.config = config;
    this.pair = pair;
    this.gateway = gateway;
    this.helper = helper;
    this.options = options;
  }

  @Override
  public SocialPostCardMapper get() {
    // All five providers are asked again on each call, left to right, so each result is a separate
    // mapper instance.
    return provideTransform(config.get(), pair.get(), gateway.get(), helper.get(), options.get());
  }

  public static TransformFactory create(Provider<ErrorLogger> config,
      Provider<PostDetailsMapper> pair, Provider<LikeReactionMapper> gateway,
      Provider<SocialPostShareActionFactory> helper, Provider<SocialPostResponseMapper> options) {
    return new TransformFactory(config, pair, gateway, helper, options);
  }

  /**
   * Direct callers must pass arguments in this order, because the parameter names do not match the
   * types they hold.
   */
  public static SocialPostCardMapper provideTransform(ErrorLogger config, PostDetailsMapper pair,
      LikeReactionMapper gateway, SocialPostShareActionFactory helper,
      SocialPostResponseMapper options) {
    return new SocialPostCardMapper(config, pair, gateway, helper, options);
  }
}
