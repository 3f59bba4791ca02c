/*
 * Builds InboxCacheDataSource objects from SharedPreferences, a JsonConverter and two mappers that
 * convert in opposite directions, InboxModelToInboxCacheDataMapper and
 * InboxCacheDataToInboxModelMapper. The constructor or create stores the providers, which are
 * resolved only when get is called, and each call produces a new data source. newInstance can also
 * be called directly with ready values, which skips the providers.
 */
package br.com.miretec.chat.data.datasource;

import android.content.SharedPreferences;

import br.com.miretec.chat.data.mapper.InboxCacheDataToInboxModelMapper;
import br.com.miretec.chat.data.mapper.InboxModelToInboxCacheDataMapper;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxCacheDataSource_Factory implements Factory<InboxCacheDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the JsonConverter passed on as moshiConverter; the field name does not follow the
   * type.
   */
  private final Provider<JsonConverter> moshiConverterProvider;

  /**
   * The two mappers run in opposite directions. This one supplies InboxModelToInboxCacheDataMapper
   * and the next supplies InboxCacheDataToInboxModelMapper; their types differ, so swapping them
   * would not compile.
   */
  private final Provider<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider;

  private final Provider<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider;

  public InboxCacheDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider,
      Provider<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.inboxCacheDataMapperProvider = inboxCacheDataMapperProvider;
    this.inboxModelMapperProvider = inboxModelMapperProvider;
  }

  @Override
  public InboxCacheDataSource get() {
    // SharedPreferences is resolved first, then the converter and the two mappers, matching the
    // parameter order of newInstance.
    return newInstance(sharedPreferencesProvider.get(), moshiConverterProvider.get(), inboxCacheDataMapperProvider.get(), inboxModelMapperProvider.get());
  }

  public static InboxCacheDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<InboxModelToInboxCacheDataMapper> inboxCacheDataMapperProvider,
      Provider<InboxCacheDataToInboxModelMapper> inboxModelMapperProvider) {
    return new InboxCacheDataSource_Factory(sharedPreferencesProvider, moshiConverterProvider, inboxCacheDataMapperProvider, inboxModelMapperProvider);
  }

  public static InboxCacheDataSource newInstance(SharedPreferences sharedPreferences,
      JsonConverter moshiConverter, InboxModelToInboxCacheDataMapper inboxCacheDataMapper,
      InboxCacheDataToInboxModelMapper inboxModelMapper) {
    return new InboxCacheDataSource(sharedPreferences, moshiConverter, inboxCacheDataMapper, inboxModelMapper);
  }
}
