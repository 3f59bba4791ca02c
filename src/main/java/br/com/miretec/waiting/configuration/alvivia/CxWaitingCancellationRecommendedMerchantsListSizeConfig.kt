/*
 * Declares the TypedConfig entry keyed cx_waiting_cancellation_recommended_merchants_list_size,
 * pairing a FALLBACK default condition and its id with an updatedAt timestamp string.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class CxWaitingCancellationRecommendedMerchantsListSizeConfig : TypedConfig<CxWaitingCancellationRecommendedMerchantsListSizeValue> {

    override val key: String = "cx_waiting_cancellation_recommended_merchants_list_size"

    override val defaultConditionName: String = "FALLBACK"

    override val defaultConditionId: String = "33b305e5-7e53-454c-a1f0-d0d914f2bd01"

    /**
     * The no-argument value carries a size of 6.
     */
    override val defaultValue: CxWaitingCancellationRecommendedMerchantsListSizeValue = CxWaitingCancellationRecommendedMerchantsListSizeValue()

    override val updatedAt: String = "2020-01-27T19:43:54.878Z"
}
