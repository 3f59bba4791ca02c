/*
 * Moshi models for a benefits payload holding a list of vouchers and an optional token. Each
 * voucher can nest a campaign, with its conditions and effects, plus metadata. Constructor
 * defaults fill in any keys missing from the JSON.
 */
package br.com.miretec.voucher.data.datasource.service.response

import br.com.miretec.webservice.jsonparse.StringToBoolean
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter falls back to these defaults for absent keys, so vouchers is an empty
 * list rather than null.
 */
@JsonClass(generateAdapter = true)
data class BenefitsResponse(
    val vouchers: List<Voucher> = emptyList(),
    val benefitsToken: String? = null
) {

    /**
     * The usage counters default to 0 when the JSON omits them.
     */
    @JsonClass(generateAdapter = true)
    data class Voucher(
        val id: String = "",
        val code: String? = null,
        val expiresAt: String? = null,
        val lastUpdatedAt: String? = null,
        val status: String? = null,
        val campaign: CampaignResponse? = null,
        val totalUsage: Int = 0,
        val timesUsed: Int = 0,
        val lastUsedAt: String? = null,
        val currency: String? = null,
        val domain: String? = null,
        val metadata: MetadataResponse? = null
    )

    @JsonClass(generateAdapter = true)
    data class CampaignResponse(
        val id: String? = null,
        val code: String? = null,
        val startsAt: String? = null,
        val endsAt: String? = null,
        val promoDescription: String? = null,
        val promoShortDescription: String? = null,
        val promoTerms: List<String>? = null,
        val conditions: List<ConditionResponse>? = null,
        val effects: List<EffectResponse>? = null
    )

    /**
     * value is a list of strings here, while EffectResponse.value is a single Double.
     */
    @JsonClass(generateAdapter = true)
    data class ConditionResponse(
        val type: String? = null,
        val comparator: String? = null,
        val value: List<String>? = null
    )

    @JsonClass(generateAdapter = true)
    data class EffectResponse(
        val type: String? = null,
        val target: String? = null,
        val value: Double? = null
    )

    /**
     * templateId is typed Any, so Moshi returns whatever JSON type arrives, with numbers decoded
     * as Double. The StringToBoolean qualifier hands blockTagUsage to the adapter registered for
     * it.
     */
    @JsonClass(generateAdapter = true)
    data class MetadataResponse(
        val externalId: String? = null,
        val attributeName: String? = null,
        val templateId: Any? = null,
        @StringToBoolean
        val blockTagUsage: Boolean? = null,
        val listUuid: String? = null,
        val listName: String? = null,
        val blockCurrentMerchant: Boolean? = null,
        val actionButtonLabel: String? = null,
        val source: String? = null
    )
}
