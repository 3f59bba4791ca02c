/*
 * Models payment method choice and card field entry as a closed set of events. One case carries
 * the chosen method with its context, and each input case wraps a single raw string. Two singleton
 * objects mark no selection and a pending one.
 */
package cardregister.presentation

import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType

sealed class PaymentSelection {
    class PaymentMethodSelected(
        val paymentType: PaymentListType,
        val paymentMethodCode: PaymentMethodType,
        val merchantId: String?,
        val paymentBrandId: String?,
        val accessPoint: AccessPoint
    ) : PaymentSelection()

    class CardNumberInput(val number: String) : PaymentSelection()

    class CardNameInput(val name: String) : PaymentSelection()

    class DocumentInput(val document: String) : PaymentSelection()

    class SecurityCodeInput(val secureCode: String) : PaymentSelection()

    class ExpirationDateInput(val expireDate: String) : PaymentSelection()

    class AliasInput(val alias: String) : PaymentSelection()

    object PaymentSelectionEmpty : PaymentSelection()
    object PaymentSelectionPending : PaymentSelection()
}
