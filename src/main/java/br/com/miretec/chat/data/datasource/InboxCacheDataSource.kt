package br.com.miretec.chat.data.datasource

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import br.com.miretec.chat.data.local.InboxCacheData
import br.com.miretec.chat.data.mapper.InboxCacheDataToInboxModelMapper
import br.com.miretec.chat.data.mapper.InboxModelToInboxCacheDataMapper
import br.com.miretec.chat.domain.model.InboxModel

/**
 * Keeps the inbox in shared preferences as a JSON array of cache data; a value that fails to parse
 * reads as no inbox.
 */
class InboxCacheDataSource(
    private val sharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val inboxCacheDataMapper: InboxModelToInboxCacheDataMapper,
    private val inboxModelMapper: InboxCacheDataToInboxModelMapper
) : InboxLocalDataSource {

    override fun save(inbox: List<InboxModel>) {
        val json = moshiConverter.toJsonArray(inbox.map(inboxCacheDataMapper::mapFrom), InboxCacheData::class.java)
        sharedPreferences.edit().putString(INBOX_CACHE_KEY, json).apply()
    }

    override fun getOrNull(): List<InboxModel>? {
        val json = sharedPreferences.getString(INBOX_CACHE_KEY, null) ?: return null
        return try {
            moshiConverter.fromJsonArray(json, InboxCacheData::class.java).map(inboxModelMapper::mapFrom)
        } catch (exception: Exception) {
            null
        }
    }

    override fun clear() {
        sharedPreferences.edit().remove(INBOX_CACHE_KEY).apply()
    }

    private companion object {
        const val INBOX_CACHE_KEY = "chat_inbox_cache"
    }
}
