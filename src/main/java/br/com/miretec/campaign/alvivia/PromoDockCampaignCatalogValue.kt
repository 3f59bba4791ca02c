/*
 * Holds a non-null enabled flag that stays off unless set true.
 */
package br.com.miretec.campaign.alvivia

import androidx.annotation.Keep

@Keep
class PromoDockCampaignCatalogValue(val enabled: Boolean = false)
