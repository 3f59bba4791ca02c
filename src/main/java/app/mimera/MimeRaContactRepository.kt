/*
 * Reads two remote config entries that each hold JSON text and parses them into contact options
 * and phone numbers for ContactOptionsSource callers. Each public getter fetches and reparses the
 * text on every call, and a null parse result becomes an empty list.
 */
package app.mimera

import app.mimera.config.MimeRaReasonConfig
import app.mimera.config.MimeRaUnsolvedReasonConfig
import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.mimera.remoteconfig.model.MimeRaContactOptions
import br.com.miretec.mimera.remoteconfig.model.MimeRaUnsolvedOptions
import br.com.miretec.mimera.remoteconfig.model.ContactOption
import mimera.contact.ContactOptionsSource

class MimeRaContactRepository(
    private val moshiConverter: JsonConverter,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ContactOptionsSource {

    /**
     * A null from the converter or a null contactOptions list both give an empty list.
     */
    override fun getContactOptions(): List<ContactOption> =
        moshiConverter.fromJsonObject(getReasonOptions(), MimeRaContactOptions::class.java)?.contactOptions
            ?: emptyList()

    override fun getPhoneNumbers(): List<String> =
        moshiConverter.fromJsonObject(getUnsolvedReasonOptions(), MimeRaUnsolvedOptions::class.java)?.contactUnsolvedOptions
            ?: emptyList()

    fun getUnsolvedReasonOptions(): String =
        fasterRemoteConfigService.getConfigOrDefault(MimeRaUnsolvedReasonConfig()).options

    fun getReasonOptions(): String =
        fasterRemoteConfigService.getConfigOrDefault(MimeRaReasonConfig()).options
}
