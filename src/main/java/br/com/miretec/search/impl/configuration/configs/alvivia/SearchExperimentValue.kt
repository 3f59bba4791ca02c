/*
 * Holds three search configurations as JSON strings; autocomplete and trending default to empty
 * arrays, and results defaults to a five-entry array.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

/**
 * The results default is built by joining string literals, so the quotes and commas split across
 * the pieces must keep the joined text valid JSON. RESTAURANT uses display_type TABS with
 * initial_tab MERCHANT and separate item and merchant page aliases and experiment fields.
 * GROCERIES, PHARMACY, LIQUORSTORE and PETSTORE use SINGLE_PAGE with one single_page_alias and
 * single_page experiment fields. All five entries point at the same items page alias.
 */
@Keep
class SearchExperimentValue(
    val autocomplete_configuration: String = "[]",
    val trending_configuration: String = "[]",
    val results_configuration: String = "[ " +
        "{ \"context\": \"RESTAURANT\", " +
        "\"display_type\": \"TABS\", " +
        "\"initial_tab\": \"MERCHANT\", " +
        "\"item_page_alias\": \"CMS_SEARCH_ITEMS_COOK\", " +
        "\"merchant_page_alias\": \"CMS_SEARCH_MERCHANTS_COOK\", " +
        "\"item_experiment_variant\": \"variant\", " +
        "\"item_experiment_details\": \"variant\", " +
        "\"merchant_experiment_variant\": \"variant\", " +
        "\"merchant_experiment_details\": \"json string\" " +
        "}, " +
        "{ \"context\": \"GROCERIES\", " +
        "\"display_type\": \"SINGLE_PAGE\", " +
        "\"single_page_alias\": \"CMS_SEARCH_ITEMS_COOK\", " +
        "\"single_page_experiment_variant\": \"variant\", " +
        "\"single_page_experiment_details\": \"json string\" " +
        "}, " +
        "{ \"context\": \"PHARMACY\", " +
        "\"display_type\": \"SINGLE_PAGE\", " +
        "\"single_page_alias\": \"CMS_SEARCH_ITEMS_COOK\", " +
        "\"single_page_experiment_variant\": \"variant\", " +
        "\"single_page_experiment_details\": \"json string\" " +
        "}, " +
        "{ \"context\": \"LIQUORSTORE\", " +
        "\"display_type\": \"SINGLE_PAGE\", " +
        "\"single_page_alias\": \"CMS_SEARCH_ITEMS_COOK\", " +
        "\"single_page_experiment_variant\": \"variant\"," +
        "\"single_page_experiment_details\": \"json string\" " +
        "}, " +
        "{ \"context\": \"PETSTORE\", " +
        "\"display_type\": \"SINGLE_PAGE\", " +
        "\"single_page_alias\": \"CMS_SEARCH_ITEMS_COOK\", " +
        "\"single_page_experiment_variant\": \"variant\", " +
        "\"single_page_experiment_details\": \"json string\" " +
        "} " +
        "]"
)
