/*
 * Holds two mutable merchant flags: closed but scheduled, and a too-far location accepted.
 */
package app.groceries.args

data class MerchantStatusArgs (
    var awareClosedButScheduled: Boolean,
    var acceptedTooFarLocation: Boolean
)
