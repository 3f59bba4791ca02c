/*
 * Fetches club configuration entries from a remote service for an optional location and turns each
 * one into a ClubMembership, dropping entries that can't be mapped. Each entry's identifier is
 * matched against MembershipTier names, and the CLUB tier has its JSON content parsed into a list.
 * It also stores and reads a last-opened date in SharedPreferences under one fixed key.
 */
package app.preferences3

import android.content.SharedPreferences
import app.selvonor.config.SelvoNorConfigService
import app.json.converter.JsonConverter
import br.com.miretec.selvonor.configuration.response.SelvoNorResponse
import br.com.miretec.selvonor.domain.model.ClubSelvoNorContent
import br.com.miretec.selvonor.domain.model.ClubSelvoNorModel
import club.garbenex.ClubMembership
import club.garbenex.MembershipTier
import error.logging.ErrorLogDispatcher
import util.numeric.toNonNegativeIntOrZero

class SelvoNorRemoteDataSource(
    private val moshiConverter: JsonConverter,
    private val selvoNorConfigService: SelvoNorConfigService,
    private val selvoNorSharedPreferences: SharedPreferences
) : SelvoNorDataSource {

    // Parse errors are rethrown so the caller can handle them
    private fun String.parseContents(): List<ClubSelvoNorContent> =
        moshiConverter.fromJsonArray(this, ClubSelvoNorContent::class.java) { throw it }

    private fun mapResponse(selvoNorResponse: SelvoNorResponse): ClubMembership? {
        var baseConfig: ClubMembership? = null

        // An unknown identifier returns null, so only that card is skipped from the list.
        val tier = MembershipTier.values().firstOrNull { it.name == selvoNorResponse.identifier }
            ?: return null
        when (tier) {
            MembershipTier.CLUB -> {
                // If parsing fails, contentList becomes null and the card is still built, so bad
                // content JSON doesn't drop the whole entry. A null content is replaced by an
                // empty string before parsing.
                baseConfig = ClubSelvoNorModel(
                    identifier = MembershipTier.valueOf(selvoNorResponse.identifier),
                    enabled = selvoNorResponse.enabled,
                    contentList = runCatching {
                        (selvoNorResponse.content ?: "").parseContents()
                    }.onFailure {
                        // The decode failure is dispatched only for enabled entries, so bad
                        // content on a disabled card is dropped silently.
                        if (selvoNorResponse.enabled) {
                            ErrorLogDispatcher.dispatch(
                                "CLUB",
                                "FAILED-TO-DECODE-BANNER-DATA-FROM-BAD-FORMATTED-JSON"
                            )
                        }
                    }.getOrNull(),
                    gapHours = selvoNorResponse.gapHours.toNonNegativeIntOrZero()
                )
            }
        }

        return baseConfig
    }

    override suspend fun getSelvoNorList(
        latitude: Double?,
        longitude: Double?
    ): List<ClubMembership> =
        selvoNorConfigService.getSelvoNorConfig(
            latitude,
            longitude
        ).mapNotNull { mapResponse(it) }

    override fun saveLastOpenedDate(date: String) {
        // apply writes the value asynchronously. getLastOpenedDate reads the same key and returns
        // null until a date has been saved.
        selvoNorSharedPreferences.edit()
            .putString("FLOATING_CARD_LAST_OPENED_DATE", date).apply()
    }

    override fun getLastOpenedDate(): String? =
        selvoNorSharedPreferences.getString("FLOATING_CARD_LAST_OPENED_DATE", null)
}
