/*
 * Builds the card tokenization request from a CardTokenizationModel. mapFrom looks up one
 * TokenProvider from the card and shares it: its acquirers go straight into the request, while its
 * zero-dollar flag and public key shape the card payload. That payload is built as a
 * TokenizeCardDataRequest, turned into JSON through moshiConverter, suffixed with a UTC timestamp
 * and handed to RsaAesEncryptor. The buyer fields come only from the user info.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import app.date.toDateFormat
import app.payment.model.TokenProvider
import app.payment.model.CardTokenizationModel
import app.payment.model.UserInfo
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import payment2.findZoopItem
import br.com.miretec.payment.api.models.AdditionalTokenizeCardDataRequest
import br.com.miretec.payment.api.models.BuyerRequest
import br.com.miretec.payment.api.models.TokenizeCardDataRequest
import br.com.miretec.payment.api.models.TokenizeCardRequest
import br.com.miretec.payment.api.models.ZeroDollarValidationRequest
import crypto3.RsaAesEncryptor
import error.logging.ErrorLogDispatcher
import java.util.Date
import java.util.TimeZone

class TokenizeCardRequestMapper(
    private val moshiConverter: JsonConverter
) : Mapper<CardTokenizationModel, TokenizeCardRequest> {

    /**
     * Selects the tokenization provider from the providers of the first card brand.
     */
    private fun findProvider(card: OnlinePaymentMethodModel): TokenProvider? {
        // Only the first entry of card.items is consulted; an empty items list, or missing
        // tokenization data or providers along the chain, yields null.
        return card.items
            .firstOrNull()
            ?.tokenizationData
            ?.providers
            ?.findZoopItem()
    }

    // ─── Request building ─────────────────────────────────────────────────────

    /**
     * Builds the buyer identification sent with the tokenization request.
     */
    private fun buildBuyer(user: UserInfo): BuyerRequest {
        return BuyerRequest(
            firstName = user.firstName,
            lastName = user.lastName,
            document = user.personalDocument.orEmpty(),
            email = user.email
        )
    }

    /**
     * Splits an MM/YY string into (month, year) and adds 2000 to the year: "08/27" gives (8,
     * 2027). Empty input, or input without exactly one slash such as "0827", gives (0, 0); a
     * non-numeric part becomes 0, so "ab/27" gives (0, 2027).
     */
    private fun parseExpiration(expirationDate: String): Pair<Int, Int> {
        if (expirationDate.isNotEmpty()) {
            val expDate = expirationDate.split("/")
            if (expDate.size == 2) {
                val numericMonth = expDate[0].toIntOrNull() ?: 0
                val numericYear = (expDate[1].toIntOrNull() ?: 0) + 2000
                return Pair(numericMonth, numericYear)
            }
        }
        return Pair(0, 0)
    }

    private fun buildTokenizeRequest(
        card: OnlinePaymentMethodModel,
        user: CardTokenizationModel,
        provider: TokenProvider?
    ): TokenizeCardDataRequest {
        // The card must be the CardModel subtype; any other subtype makes this cast throw
        // ClassCastException.
        val cardModel = card as OnlinePaymentMethodModel.CardModel
        val (expMonth, expYear) = parseExpiration(cardModel.data.expirationDate)
        // isVoucher is read from the first brand, while the provider comes from the first item; a
        // missing brand means false.
        val isVoucher = card.brands.firstOrNull()?.tokenizationData?.isVoucher ?: false
        // All whitespace is removed from the card number, so "1234 5678" becomes "12345678".
        return TokenizeCardDataRequest(
            accountNumber = cardModel.data.number.replace("\\s+".toRegex(), ""),
            holderName = cardModel.data.holderName,
            holderDocument = cardModel.data.holderDocument,
            securityCode = cardModel.data.secureCode,
            expiryMonth = expMonth,
            expiryYear = expYear,
            zeroDollarValidationRequest = buildZeroDollarRequest(cardModel, provider),
            additionalData = buildAdditionalData(cardModel, user),
            isVoucher = isVoucher
        )
    }

    private fun buildZeroDollarRequest(
        card: OnlinePaymentMethodModel.CardModel,
        provider: TokenProvider?
    ): ZeroDollarValidationRequest {
        // A null provider turns zero-dollar validation off. At most one flag is true: a DEBIT card
        // whose provider has zeroDollar true gives debit=true and credit=false; any other method
        // code gives both false.
        val isZeroDollarEnabled = provider?.zeroDollar ?: false
        return ZeroDollarValidationRequest(
            debit = card.method.code == PaymentMethodType.DEBIT && isZeroDollarEnabled,
            credit = card.method.code == PaymentMethodType.CREDIT && isZeroDollarEnabled
        )
    }

    private fun buildAdditionalData(
        card: OnlinePaymentMethodModel.CardModel,
        user: CardTokenizationModel
    ): AdditionalTokenizeCardDataRequest {
        // A missing first brand leaves brandId and paymentMethodId as empty strings.
        return AdditionalTokenizeCardDataRequest(
            alias = card.data.alias,
            brandId = card.brands.firstOrNull()?.id ?: "",
            paymentMethodId = card.brands.firstOrNull()?.paymentId ?: "",
            devicePaymentSecret = user.devicePaymentSecret,
            deviceId = user.deviceId,
            cardType = card.method.code.name
        )
    }

    private fun encryptTokenizeData(
        card: OnlinePaymentMethodModel,
        user: CardTokenizationModel,
        provider: TokenProvider?
    ): String {
        // The request is built and converted to JSON before the public key is checked, so this
        // work runs even when encryption is skipped.
        val cardRequest = buildTokenizeRequest(card, user, provider)
        val json = moshiConverter.toJsonObject(
            cardRequest,
            TokenizeCardDataRequest::class.java
        )
        val publicKey = provider?.pbKey
        return if (publicKey != null) {
            // The timestamp is formatted in UTC, so it does not depend on the device's time zone;
            // it is joined to the JSON with a "|" separator before encryption.
            val dateFormatUTC = "yyyy-MM-dd'T'HH:mm:ss'Z'".toDateFormat(TimeZone.getTimeZone("UTC"))
            val timeStamp = dateFormatUTC.format(Date())
            RsaAesEncryptor(publicKey).encrypt("$json|$timeStamp")
        } else {
            // Without a public key the problem is only logged and an empty string is returned, so
            // mapFrom still produces a request.
            ErrorLogDispatcher.dispatch(
                "payment-method",
                "Payment method tokenization public key null"
            )
            ""
        }
    }

    /**
     * A missing provider still yields a request, with empty acquirers and empty card data.
     */
    override fun mapFrom(from: CardTokenizationModel): TokenizeCardRequest {
        val card = from.card
        val user = from.userInfo

        val provider = findProvider(card)

        return TokenizeCardRequest(
            acquirers = provider?.acquirers ?: "",
            buyer = buildBuyer(user),
            card = encryptTokenizeData(card, from, provider)
        )
    }
}
