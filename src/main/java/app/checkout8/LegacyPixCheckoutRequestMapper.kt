/*
 * Builds the legacy Pix checkout request from a wrapper that holds the checkout parameters and the
 * customer info. mapFrom assembles wallet, money, card and customer sections from those two
 * sources. The customer's test flag is written both into the money section and at the top level.
 */
package app.checkout8

import app.core.mapping.Mapper
import br.com.miretec.qrcode.checkout.data.model.request.LegacyPixCheckoutRequest
import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel
import brcode.checkout.model.QrCodeCheckoutPaymentMethodModel
import legacy.pix.checkout.LegacyPixCheckoutParametersModelWrapper

internal class LegacyPixCheckoutRequestMapper :
    Mapper<LegacyPixCheckoutParametersModelWrapper, LegacyPixCheckoutRequest> {

    /**
     * With no payment method, the card section is null. Otherwise it carries the credit-card
     * amount, method code, card token and the result of mapCardData, which may itself be null.
     */
    private fun mapCard(from: LegacyPixCheckoutParametersModel) = with(from) {
        paymentMethod?.let { cardData ->
            LegacyPixCheckoutRequest.CardRequest(
                amount = creditCardAmount,
                paymentMethod = cardData.code,
                cardToken = cardData.cardToken,
                cardData = mapCardData(cardData)
            )
        }
    }

    /**
     * Card data is all-or-nothing over five fields: number, holder name, document, expiry date and
     * brand must all be non-null, or the result is null. The CVV is outside this check and is
     * passed even when null.
     */
    private fun mapCardData(property: QrCodeCheckoutPaymentMethodModel) = with(property) {
        if (
            cardNumber == null ||
            cardHolderName == null ||
            cardDocument == null ||
            cardExpireDate == null ||
            cardBrand == null
        ) {
            return@with null
        }
        // The !! operators are needed because the guard above does not smart-cast these model
        // properties; that guard has already excluded null for each of them.
        LegacyPixCheckoutRequest.CardRequest.CardDataRequest(
            number = cardNumber!!,
            holderName= cardHolderName!!,
            holderDocument= cardDocument!!,
            expireDate = cardExpireDate!!,
            cvv = cardCvv,
            brand= cardBrand!!
        )
    }

    /**
     * The customer's last known latitude and longitude are nested as a location inside the device
     * data, next to the device id, app version and platform.
     */
    private fun mapCustomer(customer: CustomerInfoModel) = with(customer) {
        LegacyPixCheckoutRequest.CustomerRequest(
            name = name,
            document = document,
            deviceData = LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest(
                fasterDeviceId = fasterDeviceId,
                appVersion = appVersion,
                platform = platform,
                location = LegacyPixCheckoutRequest.CustomerRequest.DeviceDataRequest.LocationRequest(
                    latitude = lastLocationLatitude,
                    longitude = lastLocationLongitude
                )
            )
        )
    }

    /**
     * The QR code reference becomes the money request id and the total amount its amount. The
     * currency is fixed to BRL regardless of the parameters.
     */
    private fun mapMoney(from: LegacyPixCheckoutParametersModel, isTestEnabled: Boolean) =
        with(from) {
            LegacyPixCheckoutRequest.MoneyRequest(
                id = qrCodeReference,
                merchantReference = merchantReference,
                amount = totalAmount,
                currency = "BRL",
                test = isTestEnabled
            )
        }

    /**
     * Sends the wallet balance together with whether the wallet balance option is checked.
     */
    private fun mapWallet(from: LegacyPixCheckoutParametersModel) = with(from) {
        LegacyPixCheckoutRequest.WalletRequest(
            amount = walletBalanceAmount,
            useBalance = isWalletBalanceChecked
        )
    }

    /**
     * compositionAmount repeats the same total amount that the money section carries.
     */
    override fun mapFrom(from: LegacyPixCheckoutParametersModelWrapper) = LegacyPixCheckoutRequest(
        compositionAmount = from.parameters.totalAmount,
        wallet= mapWallet(from.parameters),
        money = mapMoney(from.parameters, from.customerInfo.isTestEnabled),
        card = mapCard(from.parameters),
        customer = mapCustomer(from.customerInfo),
        test = from.customerInfo.isTestEnabled
    )
}
