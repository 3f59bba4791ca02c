package app.pix.state

sealed class PaymentStateHolder {
    /**
     * With a protected constructor on a final class, this value cannot be built from outside the
     * class.
     */
    class PaymentStateValue protected constructor() : PaymentStateHolder() {
        var value: String? = null
    }
}
