/*
 * Supplies ChatEventsUseCases by resolving an AppChatEventsUseCases from its provider and passing
 * it to EventsModule.provideChatEventsUseCases. Both types come from the events.model package. The
 * injector uses create() and get(), and the static proxy method serves callers that already hold
 * the module and the AppChatEventsUseCases.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.model.AppChatEventsUseCases;
import br.com.miretec.core.events.model.ChatEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideChatEventsUseCasesFactory implements Factory<ChatEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppChatEventsUseCases> appChatEventsUseCasesProvider;

  public EventsModule_ProvideChatEventsUseCasesFactory(EventsModule module,
      Provider<AppChatEventsUseCases> appChatEventsUseCasesProvider) {
    this.module = module;
    this.appChatEventsUseCasesProvider = appChatEventsUseCasesProvider;
  }

  /**
   * Calls the provider and the module afresh each time, keeping no instance. A null result throws
   * a NullPointerException.
   */
  @Override
  public ChatEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideChatEventsUseCases(appChatEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideChatEventsUseCasesFactory create(EventsModule module,
      Provider<AppChatEventsUseCases> appChatEventsUseCasesProvider) {
    return new EventsModule_ProvideChatEventsUseCasesFactory(module, appChatEventsUseCasesProvider);
  }

  /**
   * Uses the supplied argument in place of the stored provider, with the same null check.
   */
  public static ChatEventsUseCases proxyProvideChatEventsUseCases(EventsModule instance,
      AppChatEventsUseCases appChatEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideChatEventsUseCases(appChatEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
