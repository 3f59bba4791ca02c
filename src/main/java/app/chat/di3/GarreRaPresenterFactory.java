/*
 * Creates GarreRaViewModel instances from a GarreRaConfig and a ChatInboxEvents, each taken from
 * its own Provider. create and the constructor only store the two providers. get asks each
 * provider once and hands the results to newInstance, so every call yields a new view model.
 * Callers that already hold both objects can call newInstance directly.
 */
package app.chat.di3;

import app.chat2.ChatInboxEvents;
import chat.remoteconfig.GarreRaConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GarreRaPresenterFactory implements Factory<GarreRaViewModel> {
  private final Provider<GarreRaConfig> chatProvider;

  private final Provider<ChatInboxEvents> reviewProvider;

  public GarreRaPresenterFactory(Provider<GarreRaConfig> chatProvider,
      Provider<ChatInboxEvents> reviewProvider) {
    this.chatProvider = chatProvider;
    this.reviewProvider = reviewProvider;
  }

  public static GarreRaPresenterFactory create(Provider<GarreRaConfig> chatProvider,
      Provider<ChatInboxEvents> reviewProvider) {
    return new GarreRaPresenterFactory(chatProvider, reviewProvider);
  }

  public static GarreRaViewModel newInstance(GarreRaConfig garreRaConfig,
      ChatInboxEvents reviewEvent) {
    return new GarreRaViewModel(garreRaConfig, reviewEvent);
  }

  @Override
  public GarreRaViewModel get() {
    // The providers are read in the view model's constructor order: config first, then events.
    return newInstance(chatProvider.get(), reviewProvider.get());
  }
}
