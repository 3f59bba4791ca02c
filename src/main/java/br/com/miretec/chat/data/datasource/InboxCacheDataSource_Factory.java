package br.com.miretec.chat.data.datasource;

import android.content.SharedPreferences;

import br.com.miretec.chat.data.mapper.InboxCacheDataToInboxModelMapper;
import br.com.miretec.chat.data.mapper.InboxModelToInboxCacheDataMapper;

import app.json.converter.JsonConverter;

import providers.Provider2;

import factories.Factory;

/**
 * Builds an InboxCacheDataSource from shared preferences, a JSON converter and the two inbox
 * mappers, fetched per get.
 */
public final class InboxCacheDataSource_Factory implements Factory<InboxCacheDataSource> {
  private final Provider2<SharedPreferences> sharedPreferencesProvider;

  private final Provider2<JsonConverter> moshiConverterProvider;

  private final Provider2<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider;

  private final Provider2<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider;

  public InboxCacheDataSource_Factory(Provider2<SharedPreferences> sharedPreferencesProvider,
      Provider2<JsonConverter> moshiConverterProvider,
      Provider2<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider,
      Provider2<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.inboxCacheDataMapperProvider = inboxCacheDataMapperProvider;
    this.inboxModelMapperProvider = inboxModelMapperProvider;
  }

  @Override
  public InboxCacheDataSource get() {
    // Order is preferences, converter, model-to-cache mapper, cache-to-model mapper, mirroring the
    // constructor.
    return newInstance(sharedPreferencesProvider.get(), moshiConverterProvider.get(), inboxCacheDataMapperProvider.get(), inboxModelMapperProvider.get());
  }

  public static InboxCacheDataSource_Factory create(
      Provider2<SharedPreferences> sharedPreferencesProvider,
      Provider2<JsonConverter> moshiConverterProvider,
      Provider2<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider,
      Provider2<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider) {
    return new InboxCacheDataSource_Factory(sharedPreferencesProvider, moshiConverterProvider, inboxCacheDataMapperProvider, inboxModelMapperProvider);
  }

  /**
   * Callers holding the dependencies can build the source without going through providers.
   */
  public static InboxCacheDataSource newInstance(SharedPreferences sharedPreferences,
      JsonConverter moshiConverter, InboxModelToInboxCacheDataMapper inboxCacheDataMapper,
      InboxCacheDataToInboxModelMapper inboxModelMapper) {
    return new InboxCacheDataSource(sharedPreferences, moshiConverter, inboxCacheDataMapper, inboxModelMapper);
  }
}
