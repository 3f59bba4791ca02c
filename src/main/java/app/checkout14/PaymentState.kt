/*
 * Sealed set of payment screen states. The singleton objects carry no data, while the classes
 * carry a message, a flag, accepted-card text, a selected card or header details. Because the
 * hierarchy is sealed, an exhaustive when over PaymentState must handle every case listed here.
 */
package app.checkout14

import com.evvedex.movilepaysdk.model.EvveDexCreditCard

sealed class PaymentState {
    object Empty : PaymentState()
    object Loading : PaymentState()
    object Idle : PaymentState()
    object Pending : PaymentState()
    object Success : PaymentState()
    class ErrorState(val message: String) : PaymentState()
    class PayButtonVisibility(val shouldShowPayButton: Boolean) : PaymentState()
    class BalanceSelection(val useBalance: Boolean) : PaymentState()
    object Failed : PaymentState()
    object Completed : PaymentState()
    object Ready : PaymentState()
    object Submitting : PaymentState()
    class AcceptedCardsState(val acceptedCards: String) : PaymentState()
    object Confirmed : PaymentState()
    object Cancelled : PaymentState()
    object Dismissed : PaymentState()
    class AcceptedCardsInfo(val acceptedCards: String) : PaymentState()
    class CardSelection(
        val creditCard: EvveDexCreditCard,
        val message: String? = null
    ) : PaymentState()

    /**
     * The header image can come from a URL or a resource id, and both default to null.
     */
    class RestaurantHeader(
        val show: Boolean,
        val imageURL: String? = null,
        val imageResource: Int? = null,
        val restaurantInfo: String,
        val restaurantName: String
    ) : PaymentState()
}
