/*
 * Maps a merchant payload and its item list from JSON into Kotlin objects through Moshi-generated
 * adapters. Nested classes follow the JSON nesting, and `@Json` names map JSON keys such as
 * "restaurant", "itens" and "minimunOrder" onto the property names used in Kotlin. Moshi has no
 * built-in adapters for `Date`, `Locale`, `TimeZone` or `BigDecimal`, so the `Moshi` instance that
 * parses these classes must have adapters registered for those types.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * `merchant` and `items` have no defaults, so the generated adapter throws `JsonDataException`
 * when either key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class MerchantResponse(
    @Json(name = "restaurant")
    val merchant: MerchantDataResponse,
    @Json(name = "itens")
    val items: List<ItemResponse>
) {

    /**
     * Being empty, this companion exists only so that extension functions can be declared on
     * `MerchantResponse.Companion` and called on the class name.
     */
    companion object {}

    /**
     * Every property here has a default, so a missing key keeps that default. `uuid` and `name`
     * fall back to "" but are non-null, so an explicit JSON null for them is rejected. The
     * nullable properties accept both an absent key and a null value.
     */
    @JsonClass(generateAdapter = true)
    data class MerchantDataResponse(
        @Json(name = "restaurantId")
        val id: String? = null,
        val uuid: String = "",
        val name: String = "",
        val companyGroup: String? = null,
        val groupId: Long? = null,
        val logoUrl: String? = null,
        val headerUrl: String? = null,
        val description: String? = null,
        val acceptOnlinePayment: Boolean? = null,
        val phoneIf: String? = null,
        val address: AddressResponse? = null,
        val deliveryTime: Int? = null,
        val distance: Double? = null,
        val avgPrice: Int? = null,
        val evaluationAverage: Double? = null,
        val evaluationCount: Int? = null,
        val supportsOrderTracking: Boolean? = null,
        val supportsOwnTraceableDelivery: Boolean? = null,
        val deliveryFee: Double? = null,
        val deliveryFeeInfo: DeliveryFeeInfoResponse? = null,
        @Json(name = "recent")
        val isRecent: Boolean? = null,
        @Json(name = "closed")
        val isClosed: Boolean? = null,
        val locale: Locale? = null,
        @Json(name = "timezone")
        val timeZone: TimeZone? = null,
        val openingHours: List<OpeningHourResponse>? = null,
        val nextOpeningHour: OpeningHourResponse? = null,
        val paymentTypes: List<PaymentTypeResponse>? = null,
        val mainFoodType: MainFoodTypeResponse? = null,
        val foodTypes: List<FoodTypeResponse>? = null,
        val config: Map<String, String>? = null,
        @Json(name = "minimunOrder")
        val minimumPrice: BigDecimal? = null,
        val supportsOwnDelivery: Boolean? = null,
        val tags: List<String>? = null,
        val supportsSchedule: Boolean? = null,
        @Json(name = "isSuperRestaurant")
        val isSuperRestaurant: Boolean? = null,
        @Json(name = "supportsTogo")
        val supportsTakeAway: Boolean? = null,
        @Json(name = "takeoutTime")
        val takeAwayTime: Int? = null,
        val deliveryMethods: List<DeliveryMethodResponse>? = null,
        val availableForScheduling: Boolean? = null,
        val type: String? = null,
        val contextSetup: ContextSetupResponse? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class DeliveryFeeInfoResponse(val type: String, val value: Double)

        @JsonClass(generateAdapter = true)
        data class OpeningHourResponse(val dayOfWeek: String, val openingTime: Date, val closingTime: Date)

        // `description` is nullable but has no default, so the generated adapter still requires
        // the key to be present.
        @JsonClass(generateAdapter = true)
        data class PaymentTypeResponse(
            val code: String,
            val description: String?,
            val paymentOptions: List<PaymentOptionResponse>? = null
        ) {
            /**
             * `paymentType` points back to `PaymentTypeResponse`, so options and types can nest
             * recursively to whatever depth the JSON has. `isDebitSupported` becomes false when
             * "debitSupported" is absent, but it stays null when the key is sent as null.
             */
            @JsonClass(generateAdapter = true)
            data class PaymentOptionResponse(
                val code: String,
                val description: String,
                val paymentType: PaymentTypeResponse?,
                val digitalWallets: List<String>?,
                val creditCardRegex: String?,
                val gateway: String?,
                @Json(name = "debitSupported")
                val isDebitSupported: Boolean? = false,
                val gatewayOptions: Map<String, String>?,
                val change:BigDecimal? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class MainFoodTypeResponse(val code: String, val description: String, val name: String)

        @JsonClass(generateAdapter = true)
        data class FoodTypeResponse(
            val code: String,
            val description: String,
            val name: String,
            val preposition: String?
        )

        @JsonClass(generateAdapter = true)
        data class ContextSetupResponse(val context: String, val catalogGroup: String)
    }
}
