/*
 * Models the screen's revalidation states: idle, showing a number with its validation status,
 * done, or failed.
 */
package app.di.injectors

sealed class PhoneRevalidationState {
    data class Validate(
        val phoneNumber: String,
        val phoneValidationStatus: PhoneValidationStatus
    ) : PhoneRevalidationState()

    object Done : PhoneRevalidationState()
    object Idle : PhoneRevalidationState()
    object Error : PhoneRevalidationState()
}
