package app.profile.di2;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.di.fragments.SocialFullscreenCardFactory;
import app.feature.ep0.DetailedReactionSender;
import app.feature.ep0.ReactionSender;
import app.ui.StringResolver;
import factory.Factory;
import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import inject.Provider2;

/**
 * Factory for the fullscreen image view model, resolving its ten dependencies lazily through
 * providers at get() time rather than at construction.
 */
public final class ProfileFactory implements Factory<SocialFullscreenImageViewModel> {
  private final Provider2<SocialFullscreenViewState> stateProvider;

  private final Provider2<SocialFullscreenCardFactory> configProvider;

  private final Provider2<CardActionDispatcher> settingsProvider;

  private final Provider2<ViewActionDelegateFactory> clientProvider;

  /**
   * Supplies the view reference id; being a plain String, it is matched only by position and is
   * easy to confuse with other strings.
   */
  private final Provider2<String> tokenProvider;

  private final Provider2<DetailedReactionSender> sessionProvider;

  private final Provider2<ReactionSender> preferencesProvider;

  private final Provider2<StringResolver> contextProvider;

  private final Provider2<ItemByUuidAction> storageProvider;

  private final Provider2<UuidLookupAction> analyticsProvider;

  public ProfileFactory(Provider2<SocialFullscreenViewState> stateProvider,
      Provider2<SocialFullscreenCardFactory> configProvider,
      Provider2<CardActionDispatcher> settingsProvider,
      Provider2<ViewActionDelegateFactory> clientProvider, Provider2<String> tokenProvider,
      Provider2<DetailedReactionSender> sessionProvider,
      Provider2<ReactionSender> preferencesProvider, Provider2<StringResolver> contextProvider,
      Provider2<ItemByUuidAction> storageProvider,
      Provider2<UuidLookupAction> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static creation helper, equivalent to the constructor; the provider order must match the
   * constructor's.
   */
  public static ProfileFactory create(
      Provider2<SocialFullscreenViewState> stateProvider,
      Provider2<SocialFullscreenCardFactory> configProvider,
      Provider2<CardActionDispatcher> settingsProvider,
      Provider2<ViewActionDelegateFactory> clientProvider, Provider2<String> tokenProvider,
      Provider2<DetailedReactionSender> sessionProvider,
      Provider2<ReactionSender> preferencesProvider, Provider2<StringResolver> contextProvider,
      Provider2<ItemByUuidAction> storageProvider,
      Provider2<UuidLookupAction> analyticsProvider) {
    return new ProfileFactory(stateProvider, configProvider, settingsProvider, clientProvider, tokenProvider, sessionProvider, preferencesProvider, contextProvider, storageProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from already resolved values, bypassing the providers. The
   * String argument is taken as the view reference id, so callers must pass that specific value
   * and not some other string.
   */
  public static SocialFullscreenImageViewModel newInstance(SocialFullscreenViewState viewState,
      SocialFullscreenCardFactory socialFullscreenCardFactory,
      CardActionDispatcher cardActionDispatcher,
      ViewActionDelegateFactory viewActionDelegateFactory, String viewReferenceId,
      DetailedReactionSender detailedReactionSender, ReactionSender reactionSender,
      StringResolver stringResolver, ItemByUuidAction itemByUuidAction,
      UuidLookupAction uuidLookupAction) {
    return new SocialFullscreenImageViewModel(viewState, socialFullscreenCardFactory, cardActionDispatcher, viewActionDelegateFactory, viewReferenceId, detailedReactionSender, reactionSender, stringResolver, itemByUuidAction, uuidLookupAction);
  }

  @Override
  public SocialFullscreenImageViewModel get() {
    // Every call pulls each provider again, so a new view model is built each time and each
    // dependency is whatever its provider hands out. The arguments are passed in the constructor's
    // positional order; swapping two of the same type would compile silently.
    return newInstance(stateProvider.get(), configProvider.get(), settingsProvider.get(), clientProvider.get(), tokenProvider.get(), sessionProvider.get(), preferencesProvider.get(), contextProvider.get(), storageProvider.get(), analyticsProvider.get());
  }
}
