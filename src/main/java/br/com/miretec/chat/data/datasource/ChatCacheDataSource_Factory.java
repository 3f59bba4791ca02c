/*
 * Builds ChatCacheDataSource objects from an UnreadChatCache and two mappers,
 * ChatSummaryCacheDataToModelMapper and ChatSummaryModelToResponseMapper. The constructor and
 * create only keep the three providers. get resolves all three at call time and forwards them to
 * newInstance, which passes them to the ChatCacheDataSource constructor in the same order.
 */
package br.com.miretec.chat.data.datasource;

import br.com.miretec.chat.data.cache.UnreadChatCache;
import br.com.miretec.chat.data.mapper.ChatSummaryCacheDataToModelMapper;
import br.com.miretec.chat.data.mapper.ChatSummaryModelToResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatCacheDataSource_Factory implements Factory<ChatCacheDataSource> {
  /**
   * The field name differs from its type; it supplies the UnreadChatCache passed on as
   * unreadChatCountersCache.
   */
  private final Provider<UnreadChatCache> unreadChatCountersCacheProvider;

  /**
   * Supplies the ChatSummaryCacheDataToModelMapper that newInstance receives as responseMapper.
   */
  private final Provider<ChatSummaryCacheDataToModelMapper> responseMapperProvider;

  private final Provider<ChatSummaryModelToResponseMapper> modelToResponseMapperProvider;

  public ChatCacheDataSource_Factory(
      Provider<UnreadChatCache> unreadChatCountersCacheProvider,
      Provider<ChatSummaryCacheDataToModelMapper> responseMapperProvider,
      Provider<ChatSummaryModelToResponseMapper> modelToResponseMapperProvider) {
    this.unreadChatCountersCacheProvider = unreadChatCountersCacheProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.modelToResponseMapperProvider = modelToResponseMapperProvider;
  }

  @Override
  public ChatCacheDataSource get() {
    // Whether data sources share one UnreadChatCache depends on the provider handed in, since
    // UnreadChatCache_Factory on its own makes a new cache per call.
    return newInstance(unreadChatCountersCacheProvider.get(), responseMapperProvider.get(), modelToResponseMapperProvider.get());
  }

  public static ChatCacheDataSource_Factory create(
      Provider<UnreadChatCache> unreadChatCountersCacheProvider,
      Provider<ChatSummaryCacheDataToModelMapper> responseMapperProvider,
      Provider<ChatSummaryModelToResponseMapper> modelToResponseMapperProvider) {
    return new ChatCacheDataSource_Factory(unreadChatCountersCacheProvider, responseMapperProvider, modelToResponseMapperProvider);
  }

  public static ChatCacheDataSource newInstance(UnreadChatCache unreadChatCountersCache,
      ChatSummaryCacheDataToModelMapper responseMapper,
      ChatSummaryModelToResponseMapper modelToResponseMapper) {
    return new ChatCacheDataSource(unreadChatCountersCache, responseMapper, modelToResponseMapper);
  }
}
