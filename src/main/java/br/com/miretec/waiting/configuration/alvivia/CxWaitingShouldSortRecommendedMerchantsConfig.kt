/*
 * Declares the TypedConfig entry keyed cx_waiting_should_sort_recommended_merchants, with a
 * FALLBACK default condition, its id and an updatedAt timestamp string.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig

class CxWaitingShouldSortRecommendedMerchantsConfig :
    TypedConfig<CxWaitingShouldSortRecommendedMerchantsValue> {
    override val key: String = "cx_waiting_should_sort_recommended_merchants"

    override val defaultConditionName: String = "FALLBACK"

    override val defaultConditionId: String = "fbc920cc-9051-467b-8c26-42f5518ccb57"

    /**
     * Passing shouldSort = false gives the same result as the constructor default, so the default
     * value is false either way.
     */
    override val defaultValue: CxWaitingShouldSortRecommendedMerchantsValue =
        CxWaitingShouldSortRecommendedMerchantsValue(shouldSort = false)

    override val updatedAt: String = "2020-01-28T20:35:05.748Z"
}
