/*
 * Backs contact-reason screening with two remote entries. The enabled switch is read through the
 * suspending getConfigSuspend. The reason list is a JSON string read synchronously with
 * getConfigOrDefault and decoded by the JsonConverter.
 */
package chat.remoteconfig

import app.chat3.ChatScreeningParseError
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.chat.config.alvivia.ChatStoreScreeningContactReasonEnabledValue
import br.com.miretec.chat.config.alvivia.ChatStoreScreeningContactReasonListValue
import br.com.miretec.chat.data.local.ContactReasonResponse
import chatconfig.ChatStoreScreeningContactReasonEnabledConfig
import chatconfig.ChatStoreScreeningContactReasonListConfig
import error.logging.ErrorLogger

class ContactReasonScreeningRemoteConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
    private val commonErrorLogger: ErrorLogger
) : ContactReasonScreeningConfig {

    /**
     * Must be called from a coroutine. The cast throws if the entry is not a
     * ChatStoreScreeningContactReasonEnabledValue.
     */
    override suspend fun isFeatureEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigSuspend(ChatStoreScreeningContactReasonEnabledConfig())
            .let { it as ChatStoreScreeningContactReasonEnabledValue }.enabled
    }

    override fun getContactReasons(): List<ContactReasonResponse> {
        val contactReasonJson =
            fasterRemoteConfigService.getConfigOrDefault(ChatStoreScreeningContactReasonListConfig())
                .let { it as ChatStoreScreeningContactReasonListValue }.contactReasonList

        // A decode failure is passed to the callback and logged as a ChatScreeningParseError built
        // from its message. A null result then becomes an empty list.
        return moshiConverter.fromJsonArray<ContactReasonResponse>(
            contactReasonJson,
            ContactReasonResponse::class.java,
            { commonErrorLogger.log(ChatScreeningParseError(it.message)) }
        ).orEmpty()
    }
}
