/*
 * Valid or invalid marker for a number, also a PhoneRevalidationState.
 */
package app.di.injectors

sealed class PhoneValidationStatus: PhoneRevalidationState() {
    object Valid : PhoneValidationStatus()
    object Invalid : PhoneValidationStatus()
}
