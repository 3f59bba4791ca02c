/*
 * Lists two PIN flow types, each passing its string value to Traceable typed with PinError.
 */
package app.pin

import tracing.Traceable

sealed class TwoFactorPinType constructor(val value: String) :
    Traceable<PinError>(value) {
    object CreatePin : TwoFactorPinType("TWO-FA-CREATE-PIN")
    object ResetPin : TwoFactorPinType("TWO-FA-RESET-PIN")
}
