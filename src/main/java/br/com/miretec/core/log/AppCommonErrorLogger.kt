/*
 * Turns error scenarios into structured log entries: logError reads any ErrorScenario and calls
 * Logger.log with the scenario's logName as key and logMessage as value. The attributes map passed
 * to Logger.log starts with the scenario name and then takes on the scenario's own parameters.
 * Each nested sealed class fixes one scenarioName that all its subclasses share, while each
 * subclass fixes its own logName and logMessage. Every subclass shown also builds a one-entry
 * parameter map from a nullable error string passed through noneIfNull. Callers build a scenario
 * object and hand it to logError; nothing is kept between calls.
 */
package br.com.miretec.core.log

import br.com.miretec.core.events.noneIfNull
import br.com.miretec.logger.Logger
import br.com.miretec.login.business.LoginType

/**
 * Holds no fields, so one instance can serve any number of calls and the scenario objects carry
 * all the data.
 */
class AppCommonErrorLogger : CommonErrorLogger {

    /**
     * Worked example: SearchLogger.SearchResult("timeout") gives key "Search result", value "Error
     * on get search results request" and attributes {"Scenario" to "Search Fragment", "Error
     * message" to "timeout".noneIfNull()}.
     */
    override fun logError(causeErrors: ErrorScenario) {
        Logger.log(
            key = causeErrors.logName,
            value = causeErrors.logMessage,
            attributes = mutableMapOf(SCENARIO_KEY to causeErrors.scenarioName).apply {
                // When logParameters is null, nothing is merged and the attributes hold only the
                // scenario entry.
                causeErrors.logParameters?.let {
                    this.putAll(it)
                }
            }
        )
    }

    /**
     * Contract for every loggable error: two fixed strings pick the log entry and its text, and
     * scenarioName becomes the "Scenario" attribute.
     */
    interface ErrorScenario {
        val logName: String
        val scenarioName: String
        val logMessage: String
        /**
         * Nullable so a scenario can log with no extra attributes, although every subclass shown
         * supplies a map.
         */
        val logParameters: Map<String, String>?
    }

    ///////// - Scenarios - /////////
    sealed class SplashLogger : ErrorScenario {

        /**
         * Declared once in the sealed parent so each subclass reports the same scenario without
         * repeating it.
         */
        override val scenarioName = "Splash Fragment"

        /**
         * The parameter map is built once in the initializer when the object is created, so later
         * changes cannot reach the logged values.
         */
        class AppConfiguration(val error: String?) : SplashLogger() {
            override val logName: String =
                "App configuration"
            override val logMessage =
                "Error on get app configuration from apptimize request"
            override val logParameters =
                mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class CheckoutLogger : ErrorScenario {

        override val scenarioName = "Checkout"

        /**
         * Same logName and logMessage as CheckoutPaymentLogger.AvailablePayments; only the
         * "Scenario" attribute tells the two entries apart.
         */
        class AvailablePayments(val error: String?) : CheckoutLogger() {
            override val logName = "Available payments"
            override val logMessage = "Error on available payments request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        class DeliveryFee(val error: String?) : CheckoutLogger() {
            override val logName = "Delivery fee"
            override val logMessage = "Error on delivery fee request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class CheckoutPaymentLogger : ErrorScenario {

        override val scenarioName = "Checkout Payment Fragment"

        /**
         * Differs from CheckoutLogger.AvailablePayments only by scenarioName, "Checkout Payment
         * Fragment" instead of "Checkout".
         */
        class AvailablePayments(val error: String?) : CheckoutPaymentLogger() {
            override val logName = "Available payments"
            override val logMessage = "Error on available payments request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class DiscoveryPromotionDetailsLogger : ErrorScenario {

        override val scenarioName = "Discovery Promotion Details Fragment"

        class DiscoveryList(val error: String?) : DiscoveryPromotionDetailsLogger() {
            override val logName = "Discovery list"
            override val logMessage = "Error on get discoveries list request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class OrderEvaluateLogger : ErrorScenario {

        override val scenarioName = "Order Evaluate Fragment"

        class SurveyList(val error: String?) : OrderEvaluateLogger() {
            override val logName = "Survey list"
            override val logMessage = "Error on get survey list request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        class Order(val error: String?) : OrderEvaluateLogger() {
            override val logName = "Order"
            override val logMessage = "Error on load order request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class SingleHomeLogger : ErrorScenario {

        override val scenarioName = "Single Home Fragment"

        /**
         * HomeContent and HomeContentNextPage share the scenario, so logName alone separates a
         * first-load failure from a paging failure.
         */
        class HomeContent(val error: String?) : SingleHomeLogger() {
            override val logName = "Single home content"
            override val logMessage = "Error on get home content request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        /**
         * Paging variant; the name and message add "next page" so these errors can be counted
         * apart from the first request.
         */
        class HomeContentNextPage(val error: String?) : SingleHomeLogger() {
            override val logName = "Single home content next page"
            override val logMessage = "Error on get home content next page request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class PreviousOrdersListLogger : ErrorScenario {

        override val scenarioName = "Previous Orders List Fragment"

        class OrderList(val error: String?) : PreviousOrdersListLogger() {
            override val logName = "Previous Orders list"
            override val logMessage = "Error on get previous orders list request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class OrderDetailsLogger : ErrorScenario {

        override val scenarioName = "Order Details Fragment"

        class OrderUpdated(val error: String?) : OrderDetailsLogger() {
            override val logName = "Updated order"
            override val logMessage = "Error on get updated order to reorder request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class RestaurantEvaluationsLogger : ErrorScenario {

        override val scenarioName = "Restaurant Evaluations Fragment"

        class RestaurantEvaluationsList(val error: String?) : RestaurantEvaluationsLogger() {
            override val logName = "Restaurant evaluations list"
            override val logMessage = "Error on get restaurant evaluations request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        /**
         * Paging variant of the evaluations list, kept under the same scenario as the first page.
         */
        class RestaurantEvaluationsNextPage(val error: String?) : RestaurantEvaluationsLogger() {
            override val logName = "Restaurant evaluations list next page"
            override val logMessage = "Error on get restaurant evaluations next page request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class FilterLogger : ErrorScenario {

        override val scenarioName = "Filter Fragment"

        class FilterOptions(val error: String?) : FilterLogger() {
            override val logName = "Filter options"
            override val logMessage = "Error on get filter options request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class SearchLogger : ErrorScenario {

        override val scenarioName = "Search Fragment"

        class SearchResult(val error: String?) : SearchLogger() {
            override val logName = "Search result"
            override val logMessage = "Error on get search results request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class SearchSuggestionLogger : ErrorScenario {

        override val scenarioName = "Search Suggestion Fragment"

        class SearchSuggestionResult(val error: String?) : SearchSuggestionLogger() {
            override val logName = "Search suggestion result"
            override val logMessage = "Error on get search suggestion list results request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        /**
         * Paging variant of the suggestion list; the logName adds "next page".
         */
        class SearchSuggestionResultNextPage(val error: String?) : SearchSuggestionLogger() {
            override val logName = "Search suggestion next page result"
            override val logMessage = "Error on get search suggestion list results next page request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class MerchantsRequestLogger : ErrorScenario {

        /**
         * Named for a request rather than a fragment, unlike most other scenarios.
         */
        override val scenarioName = "Merchants Request"

        class MerchantsFallbackResult(val error: String?) : MerchantsRequestLogger() {
            /**
             * Uses an upper-case constant-style key, so a search by the readable names used
             * elsewhere will not match it.
             */
            override val logName = "MERCHANTS_FALLBACK"
            /**
             * The raw error goes straight into the message through a string template, so a null
             * error shows as the text "null" here. The parameter map below uses noneIfNull
             * instead.
             */
            override val logMessage = "Fetching Restaurant List due missing latitude or longitude\n$error"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class SuggestionRestaurantLogger : ErrorScenario {

        override val scenarioName = "Suggestion Restaurant Fragment"

        class RestaurantSuggestionResult(val error: String?) : SuggestionRestaurantLogger() {
            override val logName = "Restaurant suggestion result"
            override val logMessage = "Error on get restaurant suggestion list request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        /**
         * Paging variant of the restaurant suggestion list under the same scenario.
         */
        class RestaurantSuggestionResultNextPage(val error: String?) : SuggestionRestaurantLogger() {
            override val logName = "Restaurant suggestion next page result"
            override val logMessage = "Error on get restaurant suggestion list next page request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class DeliveryDetailsLogger : ErrorScenario {

        override val scenarioName = "Delivery Details Fragment"

        /**
         * The only scenario shown for this fragment; its error text goes into the "Error message"
         * attribute, as in every other subclass.
         */
        class AddressHistory(val error: String?) : DeliveryDetailsLogger() {
            override val logName = "Address History"
            override val logMessage = "Error on get address history request"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    sealed class AuthenticationLogger : ErrorScenario {

        /**
         * Covers two login paths; the logName tells them apart while the scenario stays the same.
         */
        override val scenarioName = "Authentication Options Fragment"

        class AccountKitLogin(val type: LoginType, val error: String?) : AuthenticationLogger() {
            /**
             * The login type is interpolated through its toString, so each type gets its own log
             * key, such as "AccountKit Login " followed by that text.
             */
            override val logName = "AccountKit Login $type"
            /**
             * Template interpolation, so a null error produces "Error null" in the message while
             * the attribute goes through noneIfNull.
             */
            override val logMessage = "Error $error"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }

        class FacebookLogin(val error: String?) : AuthenticationLogger() {
            override val logName = "Facebook Login"
            /**
             * Same message pattern as AccountKitLogin, but with a fixed logName because no type is
             * passed.
             */
            override val logMessage = "Error $error"
            override val logParameters = mapOf(ERROR_MESSAGE to error.noneIfNull())
        }
    }

    /**
     * Attribute keys shared by logError and every subclass; being private, they are visible only
     * inside this class and its nested classes.
     */
    companion object {
        /**
         * Key under which logError stores scenarioName; it is written before the parameters are
         * merged.
         */
        private const val SCENARIO_KEY = "Scenario"
        /**
         * Key that each subclass uses for its single error parameter.
         */
        private const val ERROR_MESSAGE = "Error message"
    }
}
