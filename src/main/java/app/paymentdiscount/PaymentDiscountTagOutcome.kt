package app.paymentdiscount

/**
 * How the user's payment methods meet a voucher's payment restrictions: all of them
 * ([Confirmed]), only some ([Dismissed]) or none ([Cancelled]).
 */
sealed class PaymentDiscountTagOutcome {
    object Confirmed : PaymentDiscountTagOutcome()
    object Dismissed : PaymentDiscountTagOutcome()
    object Cancelled : PaymentDiscountTagOutcome()
}
