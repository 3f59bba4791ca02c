/*
 * Declares the TypedConfig entry keyed cx_waiting_merchant_recommendation_params. Under the
 * FALLBACK condition, its default value comes entirely from the value class's own constructor
 * defaults for modelId and engine.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class CxWaitingMerchantRecommendationParamsConfig :
    TypedConfig<CxWaitingMerchantRecommendationParamsValue> {
    override val key: String = "cx_waiting_merchant_recommendation_params"

    override val defaultConditionName: String = "FALLBACK"

    override val defaultConditionId: String = "5a69ef2f-b623-4025-b90b-bcd27abee51b"

    override val defaultValue: CxWaitingMerchantRecommendationParamsValue =
        CxWaitingMerchantRecommendationParamsValue()

    override val updatedAt: String = "2020-10-14T20:25:53.638Z"
}
