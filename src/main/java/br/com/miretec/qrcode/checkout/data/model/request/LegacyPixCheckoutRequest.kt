package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyPixCheckoutRequest(
    val compositionAmount: Long,
    val wallet: WalletRequest,
    val money: MoneyRequest,
    val card: CardRequest?,
    val customer: CustomerRequest,
    val test: Boolean
) {

    @JsonClass(generateAdapter = true)
    data class WalletRequest(
        @Json(name = "amount") val amount: Long?,
        @Json(name = "use_balance") val useBalance: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class MoneyRequest(
        @Json(name = "id") val id: String,
        @Json(name = "merchant_reference") val merchantReference: String,
        @Json(name = "amount") val amount: Long,
        @Json(name = "currency") val currency: String,
        @Json(name = "test") val test: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class CardRequest(
        @Json(name = "amount") val amount: Long,
        @Json(name = "payment_method") val paymentMethod: String,
        @Json(name = "card_data") val cardData: CardDataRequest?,
        @Json(name = "card_token") val cardToken: String?
    ) {

        @JsonClass(generateAdapter = true)
        data class CardDataRequest(
            @Json(name = "number") val number: String,
            @Json(name = "holder_name") val holderName: String,
            @Json(name = "holder_document") val holderDocument: String,
            @Json(name = "expire_date") val expireDate: String,
            @Json(name = "cvv") val cvv: String?,
            @Json(name = "brand") val brand: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class CustomerRequest(
        @Json(name = "name") val name: String,
        @Json(name = "document") val document: String?,
        @Json(name = "device_data") val deviceData: DeviceDataRequest
    ) {

        @JsonClass(generateAdapter = true)
        data class DeviceDataRequest(
            @Json(name = "faster_device_id") val fasterDeviceId: String,
            @Json(name = "app_version") val appVersion: String,
            @Json(name = "platform") val platform: String,
            @Json(name = "location") val location: LocationRequest
        ) {

            @JsonClass(generateAdapter = true)
            data class LocationRequest(
                @Json(name = "latitude") val latitude: Double,
                @Json(name = "longitude") val longitude: Double
            )
        }
    }
}
