/*
 * Holds an optional enabled flag that defaults to true when omitted.
 */
package br.com.miretec.campaign.alvivia

import androidx.annotation.Keep

@Keep
class CampaignMerchantsBenefitApiV4Value(
    val enabled: Boolean? = true
)
