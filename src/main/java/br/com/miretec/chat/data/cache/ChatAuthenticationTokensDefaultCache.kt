package br.com.miretec.chat.data.cache

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import app.ui.Clock2
import br.com.miretec.chat.domain.model.ChatAuthenticationModel

/**
 * Keeps the tokens as one JSON map (user id to token) under a single preferences key; a token
 * whose expiresAt is not after the clock's current date is not returned.
 */
class ChatAuthenticationTokensDefaultCache(
    private val sharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val date: Clock2
) : ChatAuthenticationTokensCache {

    override fun getAuthenticationToken(userUuid: String): ChatAuthenticationModel? =
        readTokens()[userUuid]?.takeIf { it.expiresAt.after(date.currentDate()) }

    override fun saveAuthenticationToken(userUuid: String, authenticationModel: ChatAuthenticationModel) {
        writeTokens(readTokens() + (userUuid to authenticationModel))
    }

    override fun clearData() {
        sharedPreferences.edit().remove(TOKENS_KEY).apply()
    }

    private fun readTokens(): Map<String, ChatAuthenticationModel> {
        val json = sharedPreferences.getString(TOKENS_KEY, null) ?: return emptyMap()
        return moshiConverter.fromJsonObject(json, String::class.java, ChatAuthenticationModel::class.java)
    }

    private fun writeTokens(tokens: Map<String, ChatAuthenticationModel>) {
        val json = moshiConverter.toJsonObject(tokens, String::class.java, ChatAuthenticationModel::class.java)
        sharedPreferences.edit().putString(TOKENS_KEY, json).apply()
    }

    private companion object {
        const val TOKENS_KEY = "chat_authentication_tokens"
    }
}
