/*
 * Builds ChatMessageMapper objects for a Dagger graph. The constructor and create() only store the
 * five providers and never read them. get() resolves all five and passes the values to newInstance
 * in the same order, and newInstance calls the ChatMessageMapper constructor. Code that already
 * holds the five dependencies can call newInstance directly and skip the providers altogether.
 */
package app.chat.di;

import app.chat.factories.ChatTemplateMapper;
import app.chat.messages.MessageMapper;
import app.chat.messages.TemplateMessageMapper;
import app.di.services.RecipientsCheck;
import br.com.miretec.chat.data.mapper.ChannelMessageToPayloadResponseMapper;
import br.com.miretec.chat.domain.model.ChatMessageTemplateType;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatModuleFactory implements Factory<ChatMessageMapper> {
  private final Provider<Set<MessageMapper>> handlers;

  private final Provider<Map<ChatMessageTemplateType, TemplateMessageMapper>> cache;

  private final Provider<ChannelMessageToPayloadResponseMapper> gateway;

  private final Provider<ChatTemplateMapper> mapper;

  private final Provider<RecipientsCheck> templates;

  public ChatModuleFactory(Provider<Set<MessageMapper>> handlers,
      Provider<Map<ChatMessageTemplateType, TemplateMessageMapper>> cache,
      Provider<ChannelMessageToPayloadResponseMapper> gateway,
      Provider<ChatTemplateMapper> mapper, Provider<RecipientsCheck> templates) {
    this.handlers = handlers;
    this.cache = cache;
    this.gateway = gateway;
    this.mapper = mapper;
    this.templates = templates;
  }

  public static ChatModuleFactory create(Provider<Set<MessageMapper>> handlers,
      Provider<Map<ChatMessageTemplateType, TemplateMessageMapper>> cache,
      Provider<ChannelMessageToPayloadResponseMapper> gateway,
      Provider<ChatTemplateMapper> mapper, Provider<RecipientsCheck> templates) {
    return new ChatModuleFactory(handlers, cache, gateway, mapper, templates);
  }

  public static ChatMessageMapper newInstance(Set<MessageMapper> handlers,
      Map<ChatMessageTemplateType, TemplateMessageMapper> cache,
      ChannelMessageToPayloadResponseMapper gateway, ChatTemplateMapper mapper,
      RecipientsCheck templates) {
    return new ChatMessageMapper(handlers, cache, gateway, mapper, templates);
  }

  @Override
  public ChatMessageMapper get() {
    // Reads each provider once per call, left to right from handlers to templates. Every call
    // therefore yields a new ChatMessageMapper, built from whatever each provider returns at that
    // moment, whether that value is shared or fresh.
    return newInstance(handlers.get(), cache.get(), gateway.get(), mapper.get(), templates.get());
  }
}
