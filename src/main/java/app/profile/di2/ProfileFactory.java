/*
 * Builds a SocialFullscreenImageViewModel from ten injected values: a view state, a card factory,
 * an action dispatcher, a view-action delegate factory, a String reference id, two reaction
 * senders, a string resolver and two lookup actions. create stores one provider for each value.
 * Each get reads all ten providers and passes the values to newInstance, which constructs a new
 * view model. The only plain String is the one from tokenProvider, which newInstance takes as
 * viewReferenceId.
 */
package app.profile.di2;

import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.di.fragments.SocialFullscreenCardFactory;
import app.feature.ep0.DetailedReactionSender;
import app.feature.ep0.ReactionSender;
import app.ui.StringResolver;
import dagger.internal.Factory;
import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<SocialFullscreenImageViewModel> {
  /**
   * Carries the SocialFullscreenViewState, which is the view model's first constructor argument.
   */
  private final Provider<SocialFullscreenViewState> stateProvider;

  /**
   * configProvider carries the SocialFullscreenCardFactory, and settingsProvider below carries the
   * CardActionDispatcher.
   */
  private final Provider<SocialFullscreenCardFactory> configProvider;

  private final Provider<CardActionDispatcher> settingsProvider;

  /**
   * Carries the ViewActionDelegateFactory, which is passed fourth.
   */
  private final Provider<ViewActionDelegateFactory> clientProvider;

  /**
   * The String read here becomes viewReferenceId. It is read on every get, so each view model gets
   * the value current at that moment.
   */
  private final Provider<String> tokenProvider;

  /**
   * sessionProvider carries the DetailedReactionSender, and preferencesProvider below carries the
   * plain ReactionSender.
   */
  private final Provider<DetailedReactionSender> sessionProvider;

  private final Provider<ReactionSender> preferencesProvider;

  /**
   * Carries the StringResolver, which is passed eighth.
   */
  private final Provider<StringResolver> contextProvider;

  /**
   * storageProvider carries the ItemByUuidAction, and analyticsProvider below carries the
   * UuidLookupAction.
   */
  private final Provider<ItemByUuidAction> storageProvider;

  private final Provider<UuidLookupAction> analyticsProvider;

  public ProfileFactory(Provider<SocialFullscreenViewState> stateProvider,
      Provider<SocialFullscreenCardFactory> configProvider,
      Provider<CardActionDispatcher> settingsProvider,
      Provider<ViewActionDelegateFactory> clientProvider, Provider<String> tokenProvider,
      Provider<DetailedReactionSender> sessionProvider,
      Provider<ReactionSender> preferencesProvider, Provider<StringResolver> contextProvider,
      Provider<ItemByUuidAction> storageProvider,
      Provider<UuidLookupAction> analyticsProvider) {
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

  public static ProfileFactory create(
      Provider<SocialFullscreenViewState> stateProvider,
      Provider<SocialFullscreenCardFactory> configProvider,
      Provider<CardActionDispatcher> settingsProvider,
      Provider<ViewActionDelegateFactory> clientProvider, Provider<String> tokenProvider,
      Provider<DetailedReactionSender> sessionProvider,
      Provider<ReactionSender> preferencesProvider, Provider<StringResolver> contextProvider,
      Provider<ItemByUuidAction> storageProvider,
      Provider<UuidLookupAction> analyticsProvider) {
    return new ProfileFactory(stateProvider, configProvider, settingsProvider, clientProvider, tokenProvider, sessionProvider, preferencesProvider, contextProvider, storageProvider, analyticsProvider);
  }

  public static SocialFullscreenImageViewModel newInstance(SocialFullscreenViewState viewState,
      SocialFullscreenCardFactory socialFullscreenCardFactory,
      CardActionDispatcher cardActionDispatcher,
      ViewActionDelegateFactory viewActionDelegateFactory, String viewReferenceId,
      DetailedReactionSender detailedReactionSender, ReactionSender reactionSender,
      StringResolver stringResolver, ItemByUuidAction itemByUuidAction,
      UuidLookupAction uuidLookupAction) {
    // The argument order must match the view model's constructor exactly. Swapping two arguments
    // of the same type would still compile.
    return new SocialFullscreenImageViewModel(viewState, socialFullscreenCardFactory, cardActionDispatcher, viewActionDelegateFactory, viewReferenceId, detailedReactionSender, reactionSender, stringResolver, itemByUuidAction, uuidLookupAction);
  }

  @Override
  public SocialFullscreenImageViewModel get() {
    // The ten providers are read left to right, once each per get. If any read throws, no view
    // model is created for that call.
    return newInstance(stateProvider.get(), configProvider.get(), settingsProvider.get(), clientProvider.get(), tokenProvider.get(), sessionProvider.get(), preferencesProvider.get(), contextProvider.get(), storageProvider.get(), analyticsProvider.get());
  }
}
