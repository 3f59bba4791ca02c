/*
 * Models every input the card form can send as one sealed type, so a `when` over it can cover all
 * cases. Objects carry no data, field-change classes carry the new value of one field, and the two
 * detail classes carry the context for adding or editing a card.
 */
package payment.presentation

import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2

sealed class CardInputAction {
    object ValidateEvent : CardInputAction()
    class AliasChanged(val alias: String) : CardInputAction()
    class DocumentChanged(val document: String) : CardInputAction()
    /**
     * Expiry date, name and secure code arrive as CharSequence, while alias, document and number
     * arrive as String.
     */
    class ExpireDateChanged(val expireDate: CharSequence) : CardInputAction()
    class CardNameChanged(val name: CharSequence) : CardInputAction()
    class CardNumberChanged(val number: String) : CardInputAction()
    class SecureCodeChanged(val secureCode: CharSequence) : CardInputAction()
    object DismissEvent : CardInputAction()
    object ResetEvent : CardInputAction()
    /**
     * Carries the context for entering a new card; merchant, brand and discount message are
     * optional.
     */
    class CardPaymentDetails(
        val paymentMethodListType: PaymentListType,
        val paymentMethodId: PaymentMethodType2,
        val merchantId: String?,
        val paymentBrandId: String?,
        val accessPoint: AccessPoint2,
        val discountMessage: String?
    ) : CardInputAction()

    /**
     * Carries the context for editing an existing card, identified by its number and method id.
     */
    class EditCardDetails(
        val paymentType: PaymentListType,
        val merchantId: String?,
        val cardNumber: String,
        val methodId: String,
        val accessPoint: AccessPoint2,
    ) : CardInputAction()
}
