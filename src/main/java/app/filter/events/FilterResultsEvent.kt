/*
 * Reports the outcome of applying filters as a tracking event with id "callback_filter" at version
 * 3. Callers pass only the filter fields that apply, and every field reaches params under its own
 * name.
 */
package app.filter.events

import app.analytics.events6.TrackingEvent

/**
 * Only amount, results, didSucceed and merchantType are required; every other field defaults to
 * null. As a plain class rather than a data class, it gets no generated equals, hashCode or
 * toString.
 */
class FilterResultsEvent(
    private val filterType: String? = null,
    private val orderBy: String? = null,
    private val paymentDescription: String? = null,
    private val cuisineType: String? = null,
    private val amount: Number,
    private val results: Number,
    private val listName: String? = null,
    private val contentSearchId: String? = null,
    private val didSucceed: String,
    private val specialOptions: String? = null,
    private val deliveryFeeMin: Number? = null,
    private val deliveryFeeMax: Number? = null,
    private val deliveryFeeSelected: Number? = null,
    private val deliveryTimeMin: Number? = null,
    private val deliveryTimeMax: Number? = null,
    private val deliveryTimeSelected: Number? = null,
    private val originFeature: String? = null,
    private val distanceSelected: Number? = null,
    private val merchantType: String,
    private val deliveryType: String? = null
) : TrackingEvent {

    /**
     * Version 3 is reported alongside the id; the params keys below are what consumers receive at
     * this version.
     */
    override val version: Int
        get() = 3

    override val id: String
        get() = "callback_filter"

    /**
     * The map is rebuilt on each read and keeps all twenty keys, so an omitted optional field is
     * sent as a null entry rather than left out.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "filterType" to filterType,
            "orderBy" to orderBy,
            "paymentDescription" to paymentDescription,
            "cuisineType" to cuisineType,
            "amount" to amount,
            "results" to results,
            "listName" to listName,
            "contentSearchId" to contentSearchId,
            "didSucceed" to didSucceed,
            "specialOptions" to specialOptions,
            "deliveryFeeMin" to deliveryFeeMin,
            "deliveryFeeMax" to deliveryFeeMax,
            "deliveryFeeSelected" to deliveryFeeSelected,
            "deliveryTimeMin" to deliveryTimeMin,
            "deliveryTimeMax" to deliveryTimeMax,
            "deliveryTimeSelected" to deliveryTimeSelected,
            "originFeature" to originFeature,
            "distanceSelected" to distanceSelected,
            "merchantType" to merchantType,
            "deliveryType" to deliveryType
        )
}
