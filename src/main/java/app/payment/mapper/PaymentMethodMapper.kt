/*
 * Turns a list of payment method groups into display payment methods, splitting them by channel
 * and building a different model for each kind. mapFrom sends online groups to mapOnlinePayments
 * and offline groups to mapOfflinePayments, then joins the results with online entries first.
 * Small build helpers fill in the brand, issuer, card data, method code and channel type. Both
 * brand builders replace missing brand values with false or empty strings, so those fields never
 * come out null. The string resolver is read only for the cash label of offline groups.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.AvailableOfflinePaymentMethodModel
import app.payment.model.AvailablePaymentBrandModel
import app.payment.model.AvailablePaymentCardDataModel
import app.payment.model.AvailablePaymentIssuerModel
import app.payment.model.AvailablePaymentMethod.AvailableCardModel
import app.payment.model.AvailablePaymentMethod.AvailableOnlinePayment as AvailableOnlinePaymentModel
import app.payment.model.AvailablePaymentMethodCodeModel
import app.payment.model.AvailablePaymentTypeModel
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2
import app.payment.resources.PaymentStrings
import app.ui.StringResolver
import text.normalize

class PaymentMethodMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<List<PaymentMethodGroup>, List<PaymentMethod>> {

    override fun mapFrom(from: List<PaymentMethodGroup>): List<PaymentMethod> {
        // Channels are matched by enum name string, so a group whose type code name is neither
        // ONLINE nor OFFLINE lands in neither list and is dropped.
        val onlinePayments = from.filter { it.type.code.name == PaymentChannel.ONLINE.name }
        val mappedOnlinePayments = mapOnlinePayments(onlinePayments)

        val offlinePayments = from.filter { it.type.code.name == PaymentChannel.OFFLINE.name }
        val mappedOfflinePayments = mapOfflinePayments(offlinePayments)

        val allPaymentMethods = mutableListOf<PaymentMethod>()
        allPaymentMethods.addAll(mappedOnlinePayments)
        allPaymentMethods.addAll(mappedOfflinePayments)

        return allPaymentMethods
    }

    private fun mapOnlinePayments(onlinePayments: List<PaymentMethodGroup>): List<PaymentMethod> {
        // Cards come first and other online methods after them, each keeping input order; for
        // input [X, card A, card B] the result is [card A, card B, X].
        val cardPayments = onlinePayments.filterIsInstance<PaymentMethod3.CardModel>().map { card -> buildCardPayment(card) }
        val methodsWOCardPayments =
            onlinePayments.filter { it !is PaymentMethod3.CardModel }.map { buildOnlinePayment(it) }

        val onlinePaymentList = mutableListOf<PaymentMethod>()
        if (cardPayments.isNotEmpty()) onlinePaymentList.addAll(cardPayments)
        if (methodsWOCardPayments.isNotEmpty()) onlinePaymentList.addAll(methodsWOCardPayments)

        return onlinePaymentList
    }

    private fun mapOfflinePayments(offlinePayments: List<PaymentMethodGroup>): List<PaymentMethod> {
        // A group is kept only when its code name equals the name of some PaymentMethodType2
        // constant; otherwise mapNotNull drops it instead of failing.
        return offlinePayments.mapNotNull { paymentMethodModel ->
            val paymentMethodCode =
                PaymentMethodType2.values().find { it.name == paymentMethodModel.code.name } ?: return@mapNotNull null
            val name = paymentMethodModel.name.normalize()

            AvailableOfflinePaymentMethodModel(
                name = name,
                type = buildPaymentType(
                    type = PaymentChannel.OFFLINE,
                    description = paymentMethodModel.type.description
                ),
                brand = buildOfflineBrand(paymentMethodModel),
                method = buildMethodInfo(paymentMethodCode, paymentMethodModel.code)
            )
        }
    }

    private fun buildOfflineBrand(paymentMethod: PaymentMethodGroup): AvailablePaymentBrandModel {
        val brand = paymentMethod.items.firstOrNull()
        // Cash groups take their label from the string resolver rather than from the brand, so
        // they get a description even with no items; other groups use the first item's
        // description, or empty when it is absent.
        val paymentDescription = if (paymentMethod.code.name == PaymentMethodType2.CASH.name) {
            stringResourceProvider.getString(
                PaymentStrings.CASH_PAYMENT_LABEL
            )
        } else brand?.description

        return AvailablePaymentBrandModel(
            acceptByMerchant = brand?.acceptByMerchant ?: false,
            id = brand?.id ?: "",
            paymentId = brand?.paymentId ?: "",
            description = paymentDescription.orEmpty()
        )
    }

    private fun buildCardPayment(
        cardModel: PaymentMethod3.CardModel
    ): AvailableCardModel {
        // Card groups add card data and issuer on top of what buildOnlinePayment fills; unlike the
        // offline path, the name is passed on without normalize.
        return AvailableCardModel(
            name = cardModel.name,
            type = buildPaymentType(
                type = PaymentChannel.ONLINE,
                description = cardModel.type.description
            ),
            method = buildMethodInfo(cardModel.code.code, cardModel.code),
            brand = buildBrandInfo(cardModel),
            data = buildCardDetails(cardModel),
            issuer = buildIssuerInfo(cardModel)
        )
    }

    private fun buildOnlinePayment(
        paymentMethodModel: PaymentMethodGroup
    ): AvailableOnlinePaymentModel {
        // Non-card online groups get no card data or issuer, and a null type description becomes
        // an empty string.
        return AvailableOnlinePaymentModel(
            name = paymentMethodModel.name,
            type = buildPaymentType(
                type = PaymentChannel.ONLINE,
                description = paymentMethodModel.type.description.orEmpty()
            ),
            method = buildMethodInfo(paymentMethodModel.code.code, paymentMethodModel.code),
            brand = buildBrandInfo(paymentMethodModel)
        )
    }

    private fun buildIssuerInfo(cardModel: PaymentMethod3.CardModel?): AvailablePaymentIssuerModel {
        // Issuer code and name stay null when the card has no issuer; unlike the brand builders,
        // no defaults are filled in here.
        return AvailablePaymentIssuerModel(
            code = cardModel?.issuer?.code,
            name = cardModel?.issuer?.name
        )
    }

    /**
     * lastFourDigits is read as the model provides it, not cut from the number.
     */
    private fun buildCardDetails(paymentMethodModel: PaymentMethod3.CardModel?): AvailablePaymentCardDataModel =
        AvailablePaymentCardDataModel(
            alias = paymentMethodModel?.data?.alias,
            lastFourDigits = paymentMethodModel?.lastFourDigits,
            cardStatus = paymentMethodModel?.data?.cardStatus
        )

    private fun buildBrandInfo(paymentMethodModel: PaymentMethodGroup?): AvailablePaymentBrandModel {
        // Only the first item of the group is read; an empty item list yields a brand with
        // acceptByMerchant false and empty id, paymentId and description.
        val brand = paymentMethodModel?.items?.firstOrNull()

        return AvailablePaymentBrandModel(
            acceptByMerchant = brand?.acceptByMerchant ?: false,
            id = brand?.id ?: "",
            paymentId = brand?.paymentId ?: "",
            description = brand?.description ?: ""
        )
    }

    /**
     * The code is looked up again through fromName using the enum name, so a null code is passed on
     * to fromName as a null name.
     */
    private fun buildMethodInfo(
        paymentMethodCode: PaymentMethodType2?,
        method: PaymentMethodCodeModel?
    ) = AvailablePaymentMethodCodeModel(
        code = PaymentMethodType2.fromName(paymentMethodCode?.name),
        description = method?.description ?: ""
    )

    private fun buildPaymentType(
        type: PaymentChannel,
        description: String
    ) = AvailablePaymentTypeModel(
        code = type,
        description = description
    )
}
