/*
 * Turns a SelectedFilters into a flat string-to-string query map for discovery requests. Each
 * private build helper reduces one part of the selection to a string, or to null when nothing is
 * chosen. toQueryMap adds only non-null results under fixed keys into a multimap through
 * addToQuery, so values for a repeated key pile up, and at the end it comma-joins each key's
 * values. A remote config flag decides whether the merchant choice goes out as storeType or as
 * type.
 */
package app.discovery.query

import app.checkout.factories.MerchantCategory
import app.checkout.factories.StoreFilterType
import app.filter.SelectedFilters
import app.filter.SortOption
import app.filter.remote.FilterRemoteConfig
import java.math.BigDecimal

class DiscoveryQueryMapper constructor(private val filterRemoteConfigService: FilterRemoteConfig) : QueryMapper {
    
    /**
     * The when covers every SortOption, so adding an option fails to compile until it is mapped
     * here; only RATING sorts descending, and NONE returns null so no sort key is sent.
     */
    private fun buildSort(from: SelectedFilters): String? {
        return when (from.sort) {
            SortOption.NONE -> null
            SortOption.PRICE -> "price_range:asc"
            SortOption.DELIVERY_TIME -> "delivery_time:asc"
            SortOption.DELIVERY_FEE -> "delivery_fee:asc"
            SortOption.RATING -> "user_rating:desc"
            SortOption.DISTANCE -> "distance:asc"
        }
    }

    /**
     * A null or empty code list returns null so categories is left out; codes a and b become
     * "a,b".
     */
    private fun buildCategories(from: SelectedFilters): String? {
        val cuisineCodes = from.getCuisineCodes()
        return if (!cuisineCodes.isNullOrEmpty()) {
            cuisineCodes.joinToString(separator = ",")
        } else {
            null
        }
    }

    // The fee is sent multiplied by 100.
    private fun buildDeliveryFeeMax(from: SelectedFilters): String? {
        // Building the BigDecimal from the value's text shifts the written decimal rather than a
        // binary approximation: 7.99 gives "799", and "5.0" gives "500".
        return from.deliveryFee?.let { fee ->
            val amount = BigDecimal(fee.toString())
            val digit = amount.movePointRight(2)
            digit.toString()
        }
    }

    /**
     * Like the next two helpers, this returns null when unset and otherwise sends the value's
     * toString unchanged.
     */
    private fun buildDistance(from: SelectedFilters) = from.distance?.toString()

    private fun buildDeliveryTime(from: SelectedFilters) = from.deliveryTime?.toString()

    private fun buildPaymentTypes(from: SelectedFilters): String? {
        val paymentCodes = from.getPaymentCodes()
        return if (!paymentCodes.isNullOrEmpty()) {
            paymentCodes.joinToString(separator = ",")
        } else {
            null
        }
    }

    private fun buildPriceRange(from: SelectedFilters): String? {
        return from.averagePrice?.code
    }

    private fun buildTotalPrice(from: SelectedFilters): String? = from.totalPrice?.toString()

    /**
     * Groups the selected keyword toggles by param and keeps the order in which they come; two
     * selected toggles with param p and values x and y give ("p", "x,y"), unselected toggles are
     * skipped, and no selection gives an empty list.
     */
    private fun buildFilterPairs(from: SelectedFilters): List<Pair<String, String>> {
        val map = mutableMapOf<String, MutableList<String>>()
        for (toggle in from.keywordToggleList.values) {
            if (toggle.isSelected) {
                val list = map.getOrPut(toggle.param) { mutableListOf() }
                list.add(toggle.value)
            }
        }

        return map.map { entry -> entry.key to entry.value.joinToString(",") }
    }

    /**
     * Creates the list on first use and keeps duplicates, so a value added twice under one key
     * appears twice in the joined result.
     */
    private fun addToQuery(map: MutableMap<String, MutableList<String>>, pair: Pair<String, String>) {
        val key = pair.first
        val list = map[key]
        if (list != null) {
            list.add(pair.second)
        } else {
            map[key] = mutableListOf(pair.second)
        }
    }

    /**
     * Features keep this fixed order in the joined string; with none set it returns null and
     * features is left out.
     */
    private fun buildFeatures(from: SelectedFilters): String? {
        val list = mutableListOf<String>()
        if (from.hasOrderTracking) list.add("iFoodDelivery")
        if (from.hasSuperRestaurant()) list.add("superRestaurant")
        if (from.hasAnyTrackingSelected) list.add("traceable")
        if (from.hasSchedulingOrders) list.add("scheduling")
        if (from.hasTakeout()) list.add("takeout")
        if (list.isEmpty()) {
            return null
        } else {
            return list.joinToString(separator = ",")
        }
    }

    /**
     * Drops any option whose code equals the name of MerchantCategory.ALL, so selecting only ALL
     * or nothing sends no storeType.
     */
    private fun buildStoreTypes(from: SelectedFilters): String? {
        val list = mutableListOf<String>()
        for (option in from.merchantTypeOptions) {
            val code = option.code
            val code2 = if (code != MerchantCategory.ALL.name) code else null
            code2?.let { value ->
                list.add(value)
            }
        }
        if (list.isEmpty()) {
            return null
        } else {
            return list.joinToString(separator = ",")
        }
    }

    /**
     * A null result from fromValue and the All type both give null, so no type key is added.
     */
    private fun buildType(from: SelectedFilters): String? {
        return StoreFilterType.fromValue(from.merchantTypeOption?.code)?.let { type ->
            when (type) {
                StoreFilterType.Restaurant -> "RESTAURANT"
                StoreFilterType.Market -> "MARKET"
                StoreFilterType.All -> null
            }
        }
    }

    /**
     * Keys come out in insertion order, so keyword toggle params come first, followed by the fixed
     * keys in the order of the steps below.
     */
    override suspend fun toQueryMap(from: SelectedFilters): Map<String, String> {
        val map = mutableMapOf<String, MutableList<String>>()
        for (entry in buildFilterPairs(from)) {
            addToQuery(map, entry)
        }
        val deliveryFeeMax = buildDeliveryFeeMax(from)
        if (deliveryFeeMax != null) {
            addToQuery(map, "deliveryFeeMax" to deliveryFeeMax)
        }
        val distanceTo = buildDistance(from)
        if (distanceTo != null) {
            addToQuery(map, "distance_to" to distanceTo)
        }
        val features = buildFeatures(from)
        if (features != null) {
            addToQuery(map, "features" to features)
        }
        val sort = buildSort(from)
        if (sort != null) {
            addToQuery(map, "sort" to sort)
        }
        val categories = buildCategories(from)
        if (categories != null) {
            addToQuery(map, "categories" to categories)
        }
        // The single averagePrice code is sent as both the lower and the upper bound, so the range
        // is exactly that one bracket.
        val priceRange = buildPriceRange(from)
        if (priceRange != null) {
            addToQuery(map, "price_range_from" to priceRange)
            addToQuery(map, "price_range_to" to priceRange)
        }
        val paymentTypes = buildPaymentTypes(from)
        if (paymentTypes != null) {
            addToQuery(map, "payment_types" to paymentTypes)
        }
        // Exactly one of storeType (from the multi-select list) or type (from the single
        // selection) can be sent, never both.
        if (filterRemoteConfigService.isFilterOptionsV7Enabled()) {
            val storeTypes = buildStoreTypes(from)
            if (storeTypes != null) {
                addToQuery(map, "storeType" to storeTypes)
            }
        } else {
            val type = buildType(from)
            if (type != null) {
                addToQuery(map, "type" to type)
            }
        }

        val totalPriceTo = buildTotalPrice(from)
        if (totalPriceTo != null) {
            addToQuery(map, "total_price_to" to totalPriceTo)
        }

        val deliveryTimeTo = buildDeliveryTime(from)
        if (deliveryTimeTo != null) {
            addToQuery(map, "delivery_time_to" to deliveryTimeTo)
        }

        // mutableMapOf keeps insertion order, and each value list is joined with commas here, so
        // ["a","b"] becomes "a,b".
        val linkedHashMap = mutableMapOf<String, String>()
        for (entry in map.entries) {
            val key = entry.key
            val joinToString = entry.value.joinToString(",")
            linkedHashMap[key] = joinToString
        }

        return linkedHashMap
    }
}
