/*
 * Builds PreChatViewModel objects from a session repository, an order repository and chat event
 * use cases, holding one Provider per dependency. Each get() resolves all three providers and
 * constructs a new view model. create is a static equivalent of the constructor.
 */
package br.com.miretec.chat.viewmodel;

import br.com.miretec.core.events.model.ChatEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreChatViewModel_Factory implements Factory<PreChatViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ChatEventsUseCases> chatEventsUseCasesProvider;

  public PreChatViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChatEventsUseCases> chatEventsUseCasesProvider) {
    // A null provider is accepted here and only shows up as a NullPointerException once get() is
    // called.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.chatEventsUseCasesProvider = chatEventsUseCasesProvider;
  }

  @Override
  public PreChatViewModel get() {
    // The arguments follow the view model constructor: session first, then orders, then chat
    // events. No provider result is kept between calls.
    return new PreChatViewModel(
        sessionRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        chatEventsUseCasesProvider.get());
  }

  public static PreChatViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChatEventsUseCases> chatEventsUseCasesProvider) {
    return new PreChatViewModel_Factory(
        sessionRepositoryProvider, orderRepositoryProvider, chatEventsUseCasesProvider);
  }
}
