package app.favorite.click;

import app.card.metadata.CardEventSender;
import favorite.domain.ItemByUuidAction;
import favorite.domain.UuidLookupAction;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new OnFavoriteClickDefault per get(), pulling each dependency from its provider at that
 * moment.
 */
public final class SessionHandlerFactory implements e_2<OnFavoriteClickDefault> {
  private final a_2<ItemByUuidAction> sessionProvider;

  private final a_2<UuidLookupAction> configProvider;

  private final a_2<CardEventSender> trackerProvider;

  public SessionHandlerFactory(a_2<ItemByUuidAction> sessionProvider,
      a_2<UuidLookupAction> configProvider, a_2<CardEventSender> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionHandlerFactory create(a_2<ItemByUuidAction> sessionProvider,
      a_2<UuidLookupAction> configProvider, a_2<CardEventSender> trackerProvider) {
    return new SessionHandlerFactory(sessionProvider, configProvider, trackerProvider);
  }

  /**
   * Parameter names do not match the types: each argument is passed straight to the constructor in
   * the same order.
   */
  public static OnFavoriteClickDefault newInstance(ItemByUuidAction sessionProvider,
      UuidLookupAction configProvider, CardEventSender trackerProvider) {
    return new OnFavoriteClickDefault(sessionProvider, configProvider, trackerProvider);
  }

  @Override
  public OnFavoriteClickDefault get() {
    // Providers are resolved on every call, so each handler may get different dependency
    // instances.
    return newInstance(sessionProvider.get(), configProvider.get(), trackerProvider.get());
  }
}
