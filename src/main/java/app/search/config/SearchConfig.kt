/*
 * Holds the search feature flags and API timeouts as named EnvironmentVariable entries, each with
 * a default. There are three booleans, all defaulting to true, and four double timeouts, all
 * defaulting to 15000.0.
 */
package app.search.config

import environmentvariables.EnvironmentVariable

object SearchConfig {
    val searchItemEnabled = EnvironmentVariable.BooleanVariable("search_item_enabled", true)
    val searchMerchantEnabled = EnvironmentVariable.BooleanVariable("search_merchant_enabled", true)
    val searchCategoriesListEnabled = EnvironmentVariable.BooleanVariable("search_categories_list_enabled", true)
    /**
     * The timeout unit is not set here, so any new default must match how callers read these
     * doubles.
     */
    val searchHomeApiTimeout = EnvironmentVariable.DoubleVariable("search_home_api_timeout", 15000.0)
    val searchAutocompleteApiTimeout = EnvironmentVariable.DoubleVariable("search_autocomplete_api_timeout", 15000.0)
    val searchResultsMerchantsApiTimeout = EnvironmentVariable.DoubleVariable("search_results_merchants_api_timeout", 15000.0)
    val searchResultsCatalogItemsApiTimeout = EnvironmentVariable.DoubleVariable("search_results_catalog_items_api_timeout", 15000.0)
}
