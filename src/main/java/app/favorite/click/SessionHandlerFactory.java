/*
 * Dagger factory for OnFavoriteClickDefault, built from an item-by-uuid action, a uuid lookup
 * action and a card event sender. create stores the three providers, and get asks each one for an
 * instance on every call and passes them to newInstance. newInstance also serves callers that
 * already hold the three objects.
 */
package app.favorite.click;

import app.card.metadata.CardEventSender;
import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionHandlerFactory implements Factory<OnFavoriteClickDefault> {
  private final Provider<ItemByUuidAction> sessionProvider;

  private final Provider<UuidLookupAction> configProvider;

  private final Provider<CardEventSender> trackerProvider;

  public SessionHandlerFactory(Provider<ItemByUuidAction> sessionProvider,
      Provider<UuidLookupAction> configProvider, Provider<CardEventSender> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionHandlerFactory create(Provider<ItemByUuidAction> sessionProvider,
      Provider<UuidLookupAction> configProvider, Provider<CardEventSender> trackerProvider) {
    return new SessionHandlerFactory(sessionProvider, configProvider, trackerProvider);
  }

  public static OnFavoriteClickDefault newInstance(ItemByUuidAction sessionProvider,
      UuidLookupAction configProvider, CardEventSender trackerProvider) {
    return new OnFavoriteClickDefault(sessionProvider, configProvider, trackerProvider);
  }

  @Override
  public OnFavoriteClickDefault get() {
    // Providers are called in constructor-argument order and nothing is cached, so each get yields
    // a new handler with whatever instances the providers return at that moment.
    return newInstance(sessionProvider.get(), configProvider.get(), trackerProvider.get());
  }
}
