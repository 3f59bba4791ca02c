/*
 * Captures a menu search result as nineteen parameters, of which only dishResults and success must
 * be given; every other one defaults to null.
 */
package app.analytics.events6

/**
 * With the two required parameters sitting among defaulted ones, a caller that skips the leading
 * defaults must use named arguments, e.g. CallbackSearchMenu(dishResults = 4, success = true)
 * yields a map of 19 entries, 17 of them null.
 */
data class CallbackSearchMenu(private val state: String? = null, private val country: String? = null, private val searchTerm: String? = null, private val dishResults: Number, private val locationId: String? = null, private val city: String? = null, private val contentSearchId: String? = null, private val success: Boolean, private val rtype: String? = null, private val searchType: String? = null, private val aisle: String? = null, private val restaurantName: String? = null, private val frnUuid: String? = null, private val cuisine: String? = null, private val aisleFilterType: String? = null, private val searchMethod: String? = null, private val originalSearchTerm: String? = null, private val suggestionType: String? = null, private val suggestionPosition: Number? = null) : AnalyticsEvent {

    override val id = "callback_search_menu"

    override val version = 3

    /**
     * The getter builds a new map on each read and keeps keys whose values are null rather than
     * dropping them.
     */
    override val params: Map<String, Any?>
        get() = mapOf("state" to state, "country" to country, "searchTerm" to searchTerm, "dishResults" to dishResults, "locationId" to locationId, "city" to city, "contentSearchId" to contentSearchId, "success" to success, "rtype" to rtype, "searchType" to searchType, "aisle" to aisle, "restaurantName" to restaurantName, "frnUuid" to frnUuid, "cuisine" to cuisine, "aisleFilterType" to aisleFilterType, "searchMethod" to searchMethod, "originalSearchTerm" to originalSearchTerm, "suggestionType" to suggestionType, "suggestionPosition" to suggestionPosition)

}
